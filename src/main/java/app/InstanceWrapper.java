package app;

/** Wraps an instance. */
public interface InstanceWrapper {
}
