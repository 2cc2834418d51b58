/*
 * Pairs a Java class with a qualified-name string. Equality and hashing use only the Java class,
 * so two references with different names but the same class are equal.
 */
package o;

public final class ClassReference<T> implements ClassContainer, ReflectedClass {
    private final Class<?> jClass;
    private final String name;

    @Override
    public Class<?> getJavaClass() {
        return this.jClass;
    }

    public ClassReference(Class<?> jClass, String str) {
        // Both the class and the name must be non-null.
        RuntimeChecks.checkNotNull(jClass, "");
        RuntimeChecks.checkNotNull(str, "");
        this.jClass = jClass;
        this.name = str;
    }

    public String getQualifiedName() {
        return this.name;
    }

    /** A primitive class takes its boxed values. */
    public boolean isInstance(Object value) {
        // Class.isInstance is false for every value when the class is primitive, so a primitive
        // such as int is swapped for its boxed type Integer; isInstance(5) is then true.
        Class<?> type = this.jClass.isPrimitive() ? kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kotlin.jvm.JvmClassMappingKt.getKotlinClass(this.jClass)) : this.jClass;
        return type.isInstance(value);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ClassReference) && RuntimeChecks.areEqual(getJavaClass(), ((ClassReference) obj).getJavaClass());
    }

    @Override
    public int hashCode() {
        return getJavaClass().hashCode();
    }

    @Override
    public String toString() {
        return getJavaClass().toString() + " (Kotlin reflection is not available)";
    }
}
