// Stand-in for React Native's ReactContext (React Native is not served): the Android context of
// a React instance, holding its native modules by name and by class.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.annotation.Nullable;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
  private final Map<String, NativeModule> modules = new LinkedHashMap<>();

  public ReactContext(Context base) {
    super(base);
  }

  public void registerNativeModule(NativeModule module) {
    modules.put(module.getName(), module);
    module.initialize();
  }

  public Map<String, NativeModule> getNativeModules() {
    return modules;
  }

  @Nullable
  public NativeModule getNativeModule(String name) {
    return modules.get(name);
  }

  @Nullable
  public <T> T getNativeModule(Class<T> type) {
    for (NativeModule m : modules.values()) {
      if (type.isInstance(m)) return type.cast(m);
    }
    return null;
  }

  public <T> boolean hasNativeModule(Class<T> type) {
    return getNativeModule(type) != null;
  }
}
