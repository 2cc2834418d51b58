package o;

/** Base of timed contracts. */
public interface setVibrate {
}
