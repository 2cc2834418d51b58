package o;

/** A declaration that a class can stand for as a classifier. */
public interface DeclarationTraits {
}
