package o;

/** Supplies a value (the same as shared.ValueProvider). */
public interface ValueProvider<T> extends shared.ValueProvider<T> {
}
