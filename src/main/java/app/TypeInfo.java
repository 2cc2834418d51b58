package app;

/** A type of the reflection model. */
public interface TypeInfo {
}
