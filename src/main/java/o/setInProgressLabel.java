package o;

/** Schedules the upload of a context's stored events. */
public interface setInProgressLabel extends app.SoLoadPolicy {
}
