// Stand-in for the screenshot-aware community module (not served): the module that the app's lazy
// package creates under the name "ScreenshotAware".
package com.screenshotaware;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ScreenshotAwareModule extends ReactContextBaseJavaModule {
  public ScreenshotAwareModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ScreenshotAware";
  }
}
