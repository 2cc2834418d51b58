package o;

/** Forwards callbacks. */
public interface CallbackProxy {
}
