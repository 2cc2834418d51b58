// Stand-in for React Native's ReactContext (React Native is not served): the Android context of
// a React instance, holding its native modules by name and by class.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.annotation.Nullable;
import com.facebook.react.uimanager.events.EventDispatcher;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
  private final Map<String, NativeModule> modules = new LinkedHashMap<>();
  private final EventDispatcher eventDispatcher = new EventDispatcher();
  private final JavaScriptContextHolder javaScriptContextHolder = new JavaScriptContextHolder(0);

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

  /** The dispatcher of this instance's view events (found through UIManagerHelper). */
  public EventDispatcher getEventDispatcher() {
    return eventDispatcher;
  }

  /** Holds 0: no JavaScript runtime runs in this stand-in. */
  public JavaScriptContextHolder getJavaScriptContextHolder() {
    return javaScriptContextHolder;
  }

  /** There is no separate native-modules thread here: the work runs on the caller's thread. */
  public void runOnNativeModulesQueueThread(Runnable runnable) {
    runnable.run();
  }
}
