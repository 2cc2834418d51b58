package app;

/** A scope that a {@link SessionHost} session works in. */
public interface Scope {
}
