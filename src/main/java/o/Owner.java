package o;

/** Owns a result. */
public interface Owner {
}
