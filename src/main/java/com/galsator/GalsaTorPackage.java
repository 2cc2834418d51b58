/*
 * React Native asks this package for native modules and view managers. It returns a single
 * GalsaTorModule bound to the given context and an empty list of view managers, so it adds no
 * native views.
 */
package com.galsator;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/** Registers GalsaTorModule, which holds the native-started traces that the app start hands it. */
public class GalsaTorPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(new GalsaTorModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
