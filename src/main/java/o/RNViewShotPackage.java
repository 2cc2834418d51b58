/*
 * Registers the view-shot native module with React Native under the name RNViewShot. It gives
 * React Native an eager module list, a lookup by name and the metadata React Native uses to find
 * the module. Each path builds a fresh RNViewShotModule bound to the given context.
 */
package o;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;

import fr.greweb.reactnativeviewshot.RNViewShotModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RNViewShotPackage extends BaseReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();

        modules.add(new RNViewShotModule(reactContext));

        return modules;
    }


    @Override
    public NativeModule getModule(String s, ReactApplicationContext reactContext) {
        // Only the exact name RNViewShot yields a module, and any other name gets null. This key
        // has to match the one in getReactModuleInfoProvider.
        if (s.equals("RNViewShot")) {
            return new RNViewShotModule(reactContext);
        } else {
            return null;
        }
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // The provider lambda builds a new map on every call rather than caching one.
        return () -> {
            final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();

            // The same string serves as both the registry key and the module name.
            moduleInfos.put(
                    "RNViewShot",
                    new ReactModuleInfo(
                            "RNViewShot",
                            "RNViewShot",
                            false,
                            false,
                            false,
                            true));

            return moduleInfos;
        };
    }
}
