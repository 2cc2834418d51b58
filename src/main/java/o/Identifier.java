package o;

/** Identifies a result. */
public interface Identifier {
}
