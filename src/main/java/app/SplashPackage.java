/*
 * Registers native code with React Native: createNativeModules supplies a single SplashModule
 * built from the application context, and createViewManagers supplies none.
 */
package app;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.landeno.rn.modules.SplashModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SplashPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        return Arrays.<NativeModule>asList(new SplashModule(reactApplicationContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        // Returns an empty immutable list, since this package adds no view managers.
        return Collections.emptyList();
    }
}
