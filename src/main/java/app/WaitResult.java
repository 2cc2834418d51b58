package app;

/** The result of a wait. */
public interface WaitResult {
}
