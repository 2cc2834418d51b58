/*
 * React Native package exposing a single native module named "MmkvPlatformContext". getModule
 * builds an MmkvPlatformContextModule for that name and returns null for any other. The info
 * provider describes the module under the same name, which must match the string getModule checks.
 */
package lib;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.mrousavy.mmkv.MmkvPlatformContextModule;

import java.util.HashMap;
import java.util.Map;

public class MmkvModulePackage extends BaseReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactApplicationContext) {
        if (name.equals("MmkvPlatformContext")) {
            return new MmkvPlatformContextModule(reactApplicationContext);
        }
        return null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            Map map;
            map = new HashMap();
            map.put("MmkvPlatformContext", new ReactModuleInfo("MmkvPlatformContext", "MmkvPlatformContext", false, false, true, false, true));
            return map;
        };
    }
}
