/*
 * asBinder builds a loader from the shared DialogTitle factory; onRequestSendAccessibilityEvent
 * tears the factory down.
 */
package o;

/** Builds a model loader; teardown releases what the factory holds. */
public interface forceDrawableStateChange<Model, Data> {
    fixDrawable<Model, Data> asBinder(DialogTitle multiFactory);

    void onRequestSendAccessibilityEvent();
}
