package o;

/** A registry of children. */
public interface Registry {
}
