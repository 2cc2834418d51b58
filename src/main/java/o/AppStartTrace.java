/*
 * Starts a Firebase Performance trace when the app starts and passes it to the GalsaTorModule
 * native module for registration. onAppStarted calls registerAppStartTrace, which starts the trace
 * and gives the listener a callback through onTransact. The callback casts its argument to
 * ReactContext, looks up the module, and either registers the trace or logs the failure under TAG.
 */
package o;

import com.galsator.GalsaTorModule;
import com.facebook.react.bridge.ReactContext;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

public class AppStartTrace extends IconCompat {
    private static String TAG = "LifecycleCallbacks";
    private getActionList listener;

    public AppStartTrace(getActionList listener) {
        this.listener = listener;
    }

    @Override
    public void onAppStarted() {
        registerAppStartTrace();
    }

    /**
     * The trace starts now, before any ReactContext exists. The callback later hands it to
     * GalsaTorModule for registration.
     */
    private void registerAppStartTrace() {
        final Trace newTrace = FirebasePerformance.getInstance().newTrace("app_start_to_home_scene");
        // Started at once, so the measured span runs from here, not from when the callback fires.
        newTrace.start();
        getActionList.asInterface callback = new getActionList.asInterface() {
            @Override
            public Object apply(Object value) {
                // A non-ReactContext argument fails this cast with ClassCastException.
                return onContext((ReactContext) value);
            }

            public Void onContext(ReactContext reactContext) {
                GalsaTorModule galsaTorModule = reactContext.getNativeModule(GalsaTorModule.class);
                if (galsaTorModule == null) {
                    // No module means the trace is never registered; only a log line records it.
                    io.sentry.android.core.ComponentActivity2.getDefaultViewModelCreationExtras(AppStartTrace.TAG, "Failed to register trace. GalsaTorModule is null.");
                } else {
                    galsaTorModule.registerNativeInitiatedTrace(newTrace);
                }
                return null;
            }
        };
        this.listener.onTransact(callback);
    }
}
