package app;

/** A wall time. */
public interface Kind extends Adjustable<Kind> {
}
