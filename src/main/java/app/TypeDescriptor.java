package app;

/** The full (generic) type that a value is read back as. */
public abstract class TypeDescriptor<R> {
}
