package o;

/** A call whose HTTP errors an HttpErrorTracker collects. */
public interface TrackedCall {
}
