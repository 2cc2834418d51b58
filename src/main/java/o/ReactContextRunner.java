/*
 * Runs an action against a React Native ReactContext as soon as one exists. If the instance
 * manager already has a context, the action runs at once on the caller's thread. Otherwise a
 * listener waits for context initialization and then runs the action on the native modules queue
 * thread.
 */
package o;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManager.ReactInstanceEventListener;
import com.facebook.react.bridge.ReactContext;

public class ReactContextRunner {

    private ReactInstanceManager holder;

    public ReactContextRunner(ReactInstanceManager holder) {
        this.holder = holder;
    }

    public void runWithContext(ContextAction<ReactContext, Void> action) {
        ReactContext reactContext = holder.getCurrentReactContext();
        if(reactContext != null) {
            action.apply(reactContext);
        } else {
            // The listener removes itself on the first initialization event, so the deferred
            // action runs at most once even if a context is created again later.
            holder.addReactInstanceEventListener(new ReactInstanceEventListener() {

                @Override
                public void onReactContextInitialized(final ReactContext context) {
                    //Need to unregister this event listeners
                    getHolder(ReactContextRunner.this).removeReactInstanceEventListener(this);

                    // Run the action on the native modules queue thread
                    context.runOnNativeModulesQueueThread(new Runnable() {
                        @Override
                        public void run() {
                            action.apply(context);
                        }
                    });
                }
            });
        }
    }

    static ReactInstanceManager getHolder(ReactContextRunner reactContextRunner) {
        return reactContextRunner.holder;
    }

    interface ContextAction<T, R> {
        R apply(T ctx);
    }
}
