/*
 * React Native calls the two factory methods when it sets up a package; this package returns a
 * single push notification module and no view managers.
 */
package o;

import com.facebook.react.ReactPackage;
import com.dieam.reactnativepushnotification.modules.RNPushNotification;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * React package that registers only the push notification native module.
 */
public class ReactNativePushNotificationPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new module on the given context and returns it in an immutable
        // one-element list.
        return Collections.singletonList(new RNPushNotification(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Empty list, so this package adds no native UI components.
        return Collections.emptyList();
    }
}
