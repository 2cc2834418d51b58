package app;

/** A signal sent through a {@link SessionHost} session or handle. */
public interface Signal {
}
