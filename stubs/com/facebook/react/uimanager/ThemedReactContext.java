// Stand-in for React Native's ThemedReactContext (React Native is not served): the context a
// view manager creates its views in.
package com.facebook.react.uimanager;

import android.content.Context;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
  private final ReactApplicationContext reactApplicationContext;
  private final int surfaceId;

  public ThemedReactContext(ReactApplicationContext reactApplicationContext, Context base) {
    this(reactApplicationContext, base, null, -1);
  }

  public ThemedReactContext(
      ReactApplicationContext reactApplicationContext,
      Context base,
      String moduleName,
      int surfaceId) {
    // Takes nothing from reactApplicationContext, so its modules and event dispatcher are its own;
    // React Native initializes it from the application context.
    super(base);
    this.reactApplicationContext = reactApplicationContext;
    this.surfaceId = surfaceId;
  }

  public int getSurfaceId() {
    return surfaceId;
  }

  public ReactApplicationContext getReactApplicationContext() {
    return reactApplicationContext;
  }
}
