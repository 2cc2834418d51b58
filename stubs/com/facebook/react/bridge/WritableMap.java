// Stand-in for React Native's WritableMap (React Native is not served).
package com.facebook.react.bridge;

import androidx.annotation.Nullable;

/**
 * Bridge map that can be written; unlike React Native's WritableMap, it has no merge or copy.
 */
public interface WritableMap extends ReadableMap {
  void putNull(String key);

  void putBoolean(String key, boolean value);

  void putDouble(String key, double value);

  void putInt(String key, int value);

  void putLong(String key, long value);

  void putString(String key, @Nullable String value);

  void putArray(String key, @Nullable ReadableArray value);

  void putMap(String key, @Nullable ReadableMap value);
}
