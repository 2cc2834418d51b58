/*
 * Holds one process-wide runtime in a volatile static field that subclasses fill through
 * setInstance; getInstance reads the field once and throws until something has set it.
 */
package app;

/** The event transport's runtime, once it is initialized (see o.ContentText). */
public abstract class EventRuntime {
    private static volatile EventRuntime instance;

    public static EventRuntime getInstance() {
        EventRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    protected static void setInstance(EventRuntime runtime) {
        instance = runtime;
    }

    public abstract o.UiVisibility getUploader();
}
