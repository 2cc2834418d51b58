package app;

/** Marks a bounded value. */
public interface Bounded {
}
