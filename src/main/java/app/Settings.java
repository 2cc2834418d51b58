package app;

/** Settings that a host or a parse reads. */
public interface Settings {
}
