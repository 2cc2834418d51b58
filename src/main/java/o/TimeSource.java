package o;

/** A clock in milliseconds. */
public interface TimeSource {
    long getTime();
}
