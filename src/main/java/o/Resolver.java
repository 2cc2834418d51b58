package o;

/** Makes JVM types of kind T for the type mapper (ResolverHelper); the caller hands it in. */
public interface Resolver<T> {
    /** The JVM primitive type of a Kotlin primitive. */
    T fromToken(Key primitive);

    /** The boxed form of a primitive JVM type (as a nullable Kotlin primitive needs). */
    T orElse(T primitiveType);

    /** A type from its JVM descriptor, such as "[I". */
    T wrap(String descriptor);

    /** A class type from its JVM internal name, such as "java/lang/String". */
    T resolve(String internalName);
}
