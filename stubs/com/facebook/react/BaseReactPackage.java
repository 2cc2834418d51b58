// Stand-in for React Native's BaseReactPackage (React Native is not served): a package whose
// modules are created lazily, by name, from the names its module-info provider lists.
package com.facebook.react;

import androidx.annotation.Nullable;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseReactPackage implements ReactPackage {
  /** The module of that name, or null when this package has none by that name. */
  @Nullable
  public abstract NativeModule getModule(String name, ReactApplicationContext reactContext);

  public abstract ReactModuleInfoProvider getReactModuleInfoProvider();

  /** Creates every module that the provider lists, by its name. */
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    List<NativeModule> modules = new ArrayList<>();
    for (ReactModuleInfo info : getReactModuleInfoProvider().getReactModuleInfos().values()) {
      NativeModule module = getModule(info.name(), reactContext);
      if (module != null) {
        modules.add(module);
      }
    }
    return modules;
  }

  @Override
  public List<? extends ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
