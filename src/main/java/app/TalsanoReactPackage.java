/*
 * Registers one React Native native module, named "TalsanoBindings". getModule creates the module
 * on request, and a module-info map keyed by the same name describes it to React Native.
 */
package app;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.talsano.react.TalsanoModuleImpl;

import java.util.HashMap;
import java.util.Map;

public class TalsanoReactPackage extends BaseReactPackage {

    static final String MODULE_NAME = "TalsanoBindings";

    @Override
    public NativeModule getModule(String str, ReactApplicationContext reactApplicationContext) {
        // Only "TalsanoBindings" resolves to a module; any other name returns null.
        if (MODULE_NAME.equals(str)) {
            return new TalsanoModuleImpl(reactApplicationContext);
        }
        return null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // Builds a fresh map on each call, using the module name as both the name and the class
        // name.
        return () -> {
            Map<String, ReactModuleInfo> map = new HashMap<>();
            map.put(MODULE_NAME, new ReactModuleInfo(MODULE_NAME, MODULE_NAME, false, false, true, false, true));
            return map;
        };
    }
}
