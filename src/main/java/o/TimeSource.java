package o;

/** A clock in milliseconds. */
public interface TimeSource extends TextLengthLimit {
}
