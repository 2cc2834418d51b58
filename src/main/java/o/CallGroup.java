package o;

/** A group of tracked calls whose HTTP errors are listed together. */
public interface CallGroup {
}
