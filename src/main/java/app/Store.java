package app;

/** A store. */
public interface Store {
}
