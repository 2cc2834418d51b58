package o;

/** Stops work a themed part started; handed to the part by its host. */
public interface LoadCanceller {
}
