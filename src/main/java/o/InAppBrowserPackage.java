/*
 * Registers RNInAppBrowserModule with React Native as the only native module of this package, and
 * adds no view managers.
 */
package o;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.proyecto26.inappbrowser.RNInAppBrowserModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InAppBrowserPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactcontext) {
        // Each call makes a new module bound to the given context.
        return Arrays.<NativeModule>asList(new RNInAppBrowserModule(reactcontext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactcontext) {
        return Collections.emptyList();
    }
}
