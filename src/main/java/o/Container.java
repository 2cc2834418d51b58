/*
 * Declares the queries that map a type to its token and test that token: class kind, primitive,
 * primitive array element, package and qualified name. It also checks annotations on the type
 * itself.
 */
package o;

/** The type system that ResolverHelper maps types in; the caller hands it in. */
public interface Container {
    Token findToken(ActivityRef type);

    /** True for the constructor of a class type. */
    boolean isValid(Token constructor);

    /** The Kotlin primitive that the class is, or null. */
    Key getDirectKey(Token constructor);

    /** The element primitive of a primitive array class (kotlin.IntArray...), or null. */
    Key getAlternateKey(Token constructor);

    boolean isActive(ActivityRef type);

    /** True for a class of the kotlin package or its subpackages. */
    boolean hasEntry(Token constructor);

    QualifiedName getEntry(Token constructor);

    /**
     * ContainerChecks calls this with the enhanced nullability annotation's name.
     */
    boolean hasAnnotation(ActivityRef type, QualifiedName annotation);
}
