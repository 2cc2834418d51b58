package app;

/** Options for opening a {@link SessionHost} session. */
public interface Options {
}
