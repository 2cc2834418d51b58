package app;

/** The secondary contract. */
public interface SecondaryContract {
}
