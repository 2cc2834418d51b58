package o;

/** Told the outcome of a fetch that finishes later. */
public interface Completion<T> extends ResultCallback<T> {
}
