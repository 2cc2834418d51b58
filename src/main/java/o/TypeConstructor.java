package o;

/** A property of a class. */
public interface TypeConstructor {
}
