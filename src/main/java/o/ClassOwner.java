package o;

/** A container of declarations: a class or a file's facade. */
public interface ClassOwner {
}
