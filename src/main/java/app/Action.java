package app;

/** An action. */
public interface Action {
}
