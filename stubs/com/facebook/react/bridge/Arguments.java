// Stand-in for React Native's Arguments (React Native is not served): makes the bridge's maps and
// arrays.
package com.facebook.react.bridge;

public class Arguments {
  /**
   * Returns Java-only maps and arrays here; React Native's Arguments returns WritableNativeMap and
   * WritableNativeArray.
   */
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  public static WritableArray createArray() {
    return new JavaOnlyArray();
  }
}
