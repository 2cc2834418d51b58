/*
 * Checks ResolverHelper mapping Kotlin type names to JVM descriptors through small test
 * implementations. ClassType is both a type and its own constructor token. Types answers the
 * helper's questions about it: primitive keys, nullability, and qualified-name entries.
 * Descriptors builds the strings. A null result means no mapping.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ResolverHelperTest {
    /** A class type by qualified name; its own constructor. */
    static final class ClassType implements ActivityRef, Token {
        final String name;
        final boolean nullable;

        ClassType(String name, boolean nullable) {
            this.name = name;
            this.nullable = nullable;
        }
    }

    static final class Types implements Container {
        public Token findToken(ActivityRef type) {
            return (ClassType) type;
        }

        public boolean isValid(Token constructor) {
            return true;
        }

        /**
         * Takes the simple name after the last dot. A kotlin. name ending in suffix maps to the
         * Key named by the rest upper-cased, so kotlin.IntArray with "Array" gives INT. A rest
         * that names no Key constant gives null.
         */
        private static Key primitive(String name, String suffix) {
            String simple = name.substring(name.lastIndexOf('.') + 1);
            if (!name.startsWith("kotlin.") || !simple.endsWith(suffix)) {
                return null;
            }
            try {
                return Key.valueOf(simple.substring(0, simple.length() - suffix.length()).toUpperCase());
            } catch (IllegalArgumentException notPrimitive) {
                return null;
            }
        }

        /**
         * With an empty suffix, kotlin.Int gives INT directly. The "Array" suffix gives the key
         * for the array form, which becomes "[I".
         */
        public Key getDirectKey(Token constructor) {
            return primitive(((ClassType) constructor).name, "");
        }

        public Key getAlternateKey(Token constructor) {
            return primitive(((ClassType) constructor).name, "Array");
        }

        /**
         * Nullability is the flag the helper checks here, so a nullable kotlin.Int is boxed
         * through orElse.
         */
        public boolean isActive(ActivityRef type) {
            return ((ClassType) type).nullable;
        }

        /**
         * Only kotlin. names have a qualified-name entry, so com.example.Foo maps to null.
         */
        public boolean hasEntry(Token constructor) {
            return ((ClassType) constructor).name.startsWith("kotlin.");
        }

        public QualifiedName getEntry(Token constructor) {
            return new QualifiedName(((ClassType) constructor).name);
        }

        public boolean hasAnnotation(ActivityRef type, QualifiedName annotation) {
            return false;
        }
    }

    static final class Descriptors implements Resolver<String> {
        public String fromToken(Key primitive) {
            return DisplayFactory.describe(primitive).getLabel();
        }

        public String orElse(String primitiveType) {
            // Boxes a primitive descriptor: only "I" is known and becomes Integer, and anything
            // else gets a placeholder.
            return primitiveType.equals("I") ? "Ljava/lang/Integer;" : "L?;";
        }

        public String wrap(String descriptor) {
            return descriptor;
        }

        public String resolve(String internalName) {
            return "L" + internalName + ";";
        }
    }

    /**
     * The last flag decides whether Kotlin collection types map to Java ones. With it on,
     * MutableEntry becomes Map$Entry. With it off, List maps to null.
     */
    private static String map(String name, boolean nullable, boolean collectionsToJava) {
        return ResolverHelper.resolve(new Types(), new ClassType(name, nullable), new Descriptors(), new FlushState(collectionsToJava));
    }

    @Test
    public void builtInTypesMapToTheirJvmForm() {
        assertEquals("I", map("kotlin.Int", false, false));
        assertEquals("Ljava/lang/Integer;", map("kotlin.Int", true, false));
        assertEquals("[I", map("kotlin.IntArray", false, false));
        assertEquals("Ljava/lang/String;", map("kotlin.String", false, false));
        assertEquals("Ljava/util/Map$Entry;", map("kotlin.collections.MutableMap.MutableEntry", false, true));
        assertNull(map("kotlin.collections.List", false, false));
        assertNull(map("com.example.Foo", false, false));
    }
}
