// Stand-in for React Native's ReadableMap (React Native is not served): a string-keyed map of
// bridge values (null, boolean, number, string, map, array).
package com.facebook.react.bridge;

import androidx.annotation.Nullable;
import java.util.HashMap;

public interface ReadableMap {
  boolean hasKey(String name);

  boolean isNull(String name);

  boolean getBoolean(String name);

  double getDouble(String name);

  int getInt(String name);

  long getLong(String name);

  @Nullable
  String getString(String name);

  @Nullable
  ReadableArray getArray(String name);

  @Nullable
  ReadableMap getMap(String name);

  Dynamic getDynamic(String name);

  ReadableType getType(String name);

  ReadableMapKeySetIterator keySetIterator();

  HashMap<String, Object> toHashMap();
}
