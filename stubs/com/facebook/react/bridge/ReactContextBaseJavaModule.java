// Stand-in for React Native's ReactContextBaseJavaModule (React Native is not served): a native
// module bound to the React context it was created for.
package com.facebook.react.bridge;

import android.app.Activity;
import androidx.annotation.Nullable;

public abstract class ReactContextBaseJavaModule extends BaseJavaModule {
  @Nullable private final ReactApplicationContext reactContext;

  public ReactContextBaseJavaModule() {
    this(null);
  }

  public ReactContextBaseJavaModule(@Nullable ReactApplicationContext reactContext) {
    this.reactContext = reactContext;
  }

  protected final ReactApplicationContext getReactApplicationContext() {
    // Gives null when the module was built without a context, where React Native's assertion
    // throws.
    return reactContext;
  }

  @Nullable
  protected final Activity getCurrentActivity() {
    return lib.ActivityHooks.getCurrentActivity();
  }
}
