package o;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;

/**
 * Hands the React context to a callback: at once when it exists, else once, when the instance
 * manager has made it.
 */
public class getActionList {
    private final ReactInstanceManager instanceManager;

    public getActionList(ReactInstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    public void onTransact(final asInterface callback) {
        ReactContext context = instanceManager.getCurrentReactContext();
        if (context != null) {
            callback.apply(context);
            return;
        }
        instanceManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {
            @Override
            public void onReactContextInitialized(ReactContext reactContext) {
                instanceManager.removeReactInstanceEventListener(this);
                callback.apply(reactContext);
            }
        });
    }

    /** Takes the React context. */
    public interface asInterface {
        Object apply(Object value);
    }
}
