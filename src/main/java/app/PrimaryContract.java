package app;

/** The primary contract. */
public interface PrimaryContract {
}
