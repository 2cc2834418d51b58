// Stand-in for React Native's PixelUtil (React Native is not served): converts between
// density-independent pixels and the screen's pixels.
package com.facebook.react.uimanager;

import android.content.res.Resources;

public class PixelUtil {
  private static float density() {
    // Uses the system resources' density, where React Native uses DisplayMetricsHolder's window
    // metrics.
    return Resources.getSystem().getDisplayMetrics().density;
  }

  public static float toPixelFromDIP(float value) {
    return value * density();
  }

  public static float toPixelFromDIP(double value) {
    return toPixelFromDIP((float) value);
  }

  public static float toDIPFromPixel(float value) {
    return value / density();
  }
}
