package app;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.segmentanalyticsreactnative.AnalyticsReactNativeModule;

import java.util.List;

public final class AnalyticsReactPackage implements ReactPackage {
    private boolean initialized;
    private String anonymousId;
    private AnalyticsReactNativeModule analyticsModule;

    /** Hands the id to the module now if it is initialised, else keeps it until it is. */
    public void setAnonymousId(String anonymousId) {
        if (initialized && analyticsModule != null) {
            analyticsModule.setAnonymousId(anonymousId);
        } else {
            this.anonymousId = anonymousId;
        }
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        final var module = new AnalyticsReactNativeModule(reactContext);
        analyticsModule = module;

        // Once the module is ready, hand it a pending anonymous id if there is one.
        module.setOnInitialized(() -> {
            // This flag is set whether or not an id is pending.
            initialized = true;
            // The field is read once into a local, so the check and the call see the same value.
            final var anonymousId = this.anonymousId;
            if (anonymousId != null) {
                final var am = analyticsModule;
                if (am != null) {
                    am.setAnonymousId(anonymousId);
                }
            }

            // The callback has to return a value, and this one carries nothing.
            return EmptyResult.INSTANCE;
        });

        return Lists.listOf(module);
    }

    @Override
    public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactContext) {
        return Lists.emptyList();
    }
}
