package o;

/** The constructor of a type (a class or a type parameter), as a Container knows it. */
public interface Token {
}
