package o;

/** The transport's start, as the wiring provides it. */
public interface setCancelLabel extends CancelLabel {
}
