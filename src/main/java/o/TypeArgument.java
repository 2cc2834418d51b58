package o;

/** An argument of a type. */
public interface TypeArgument {
}
