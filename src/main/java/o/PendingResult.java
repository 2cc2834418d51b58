package o;

/** A result that arrives later. */
public interface PendingResult<T> {
}
