/*
 * Adapts runWithContext to an untyped one-method callback.
 */
package o;

/**
 * Hands the React context to a callback: at once when it exists, else once the instance manager
 * has made it (a ReactContextRunner taking an untyped callback).
 */
public class getActionList extends ReactContextRunner {
    public getActionList(com.facebook.react.ReactInstanceManager instanceManager) {
        super(instanceManager);
    }

    public void onTransact(final asInterface callback) {
        // runWithContext expects a function with a result. The callback's own return value is
        // dropped and null is returned in its place.
        runWithContext(context -> {
            callback.apply(context);
            return null;
        });
    }

    /** Takes the React context. */
    public interface asInterface {
        Object apply(Object value);
    }
}
