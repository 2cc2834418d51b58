/*
 * Exposes a single React Native module, ScreenshotAware, to the bridge. getModule builds it on
 * request, and the info provider advertises it under the same name.
 */
package app;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.screenshotaware.ScreenshotAwareModule;

import java.util.HashMap;
import java.util.Map;

import o.r8lambdafEYjF7nXkHZxIR4R4IKB1cM;

public final class ScreenshotAwareReactPackage extends BaseReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(name, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(reactContext, "");
        // When this check on the requested name against ScreenshotAware fails, null is returned,
        // so the package supplies no other module.
        if (r8lambdafEYjF7nXkHZxIR4R4IKB1cM.getFullyDrawnReporter(name, "ScreenshotAware")) {
            return new ScreenshotAwareModule(reactContext);
        }
        return null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // The provider builds a new map on each call.
        return () -> createModuleInfos();
    }

    private static final Map<String, ReactModuleInfo> createModuleInfos() {
        Map<String, ReactModuleInfo> map = new HashMap<>();
        // The map key and name must match the string getModule checks, and the final true flag
        // marks the module as a TurboModule.
        map.put("ScreenshotAware", new ReactModuleInfo("ScreenshotAware", "ScreenshotAware", false, false, false, true));
        return map;
    }
}
