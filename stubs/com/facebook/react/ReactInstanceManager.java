// Stand-in for React Native's ReactInstanceManager (React Native is not served): creates the
// React context (initialising Fresco, as React Native does when its instance starts) and asks
// every package for its native modules and view managers, which it then hands out by name. No
// JavaScript engine runs.
package com.facebook.react;

import android.content.Context;
import androidx.annotation.Nullable;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ViewManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactInstanceManager {
  public interface ReactInstanceEventListener {
    void onReactContextInitialized(ReactContext context);
  }

  private final Context context;
  private final List<ReactPackage> packages;
  private final List<ReactInstanceEventListener> listeners = new ArrayList<>();
  private ReactApplicationContext reactContext;
  private final Map<String, ViewManager> viewManagers = new LinkedHashMap<>();

  public ReactInstanceManager(Context context, List<ReactPackage> packages) {
    this.context = context;
    this.packages = packages;
  }

  public List<ReactPackage> getPackages() {
    return packages;
  }

  /** Creates the React context once: Fresco, every package's modules, then its view managers. */
  public synchronized ReactApplicationContext createReactContext() {
    // Everything runs synchronously on the calling thread, listeners included, before the context
    // is returned. React Native's ReactInstanceManager builds its context on a background thread
    // started by createReactContextInBackground and calls listeners only once that finishes.
    if (reactContext == null) {
      if (!ImagePipelineFactory.hasBeenInitialized()) {
        Fresco.initialize(context);
      }
      ReactApplicationContext ctx = new ReactApplicationContext(context);
      for (ReactPackage p : packages) {
        for (NativeModule m : p.createNativeModules(ctx)) {
          ctx.registerNativeModule(m);
        }
      }
      for (ReactPackage p : packages) {
        for (ViewManager vm : p.createViewManagers(ctx)) {
          viewManagers.put(vm.getName(), vm);
        }
      }
      reactContext = ctx;
      for (ReactInstanceEventListener l : new ArrayList<>(listeners)) {
        l.onReactContextInitialized(ctx);
      }
    }
    return reactContext;
  }

  @Nullable
  public ReactContext getCurrentReactContext() {
    return reactContext;
  }

  public Map<String, ViewManager> getViewManagers() {
    return viewManagers;
  }

  public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
    listeners.add(listener);
  }

  public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
    listeners.remove(listener);
  }
}
