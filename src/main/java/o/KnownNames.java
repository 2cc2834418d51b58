/*
 * Keeps fixed qualified names of Kotlin built-in types as shared constants in the Types holder;
 * neither class can be instantiated.
 */
package o;

/** Qualified names of built-in declarations. */
public final class KnownNames {
    private KnownNames() {
    }

    /**
     * The constants are built once, when Types is first loaded.
     */
    public static final class Types {
        public static final QualifiedName enumType = new QualifiedName("kotlin.Enum");
        public static final QualifiedName collection = new QualifiedName("kotlin.collections.Collection");
        public static final QualifiedName map = new QualifiedName("kotlin.collections.Map");
        public static final QualifiedName charSequence = new QualifiedName("kotlin.CharSequence");

        private Types() {
        }
    }
}
