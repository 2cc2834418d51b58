// Stand-in for React Native's JavaOnlyMap (React Native is not served): the map that
// Arguments.createMap() hands out, holding its values in Java.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {
  private final Map<String, Object> backingMap = new LinkedHashMap<>();

  /** A map of alternating keys and values, e.g. of("a", 1, "b", "x"). */
  public static JavaOnlyMap of(Object... keysAndValues) {
    JavaOnlyMap map = new JavaOnlyMap();
    // An odd number of arguments throws ArrayIndexOutOfBoundsException here once i + 1 passes the
    // end, after the earlier pairs were stored. React Native's JavaOnlyMap.of throws
    // IllegalArgumentException before storing anything.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  private void put(String key, @Nullable Object value) {
    ReadableType.of(value);
    backingMap.put(key, value);
  }

  @Override
  public boolean hasKey(String name) {
    return backingMap.containsKey(name);
  }

  @Override
  public boolean isNull(String name) {
    return backingMap.get(name) == null;
  }

  @Override
  public boolean getBoolean(String name) {
    return (Boolean) backingMap.get(name);
  }

  @Override
  public double getDouble(String name) {
    return ((Number) backingMap.get(name)).doubleValue();
  }

  @Override
  public int getInt(String name) {
    return ((Number) backingMap.get(name)).intValue();
  }

  @Override
  public long getLong(String name) {
    return ((Number) backingMap.get(name)).longValue();
  }

  @Nullable
  @Override
  public String getString(String name) {
    return (String) backingMap.get(name);
  }

  @Nullable
  @Override
  public ReadableArray getArray(String name) {
    return (ReadableArray) backingMap.get(name);
  }

  @Nullable
  @Override
  public ReadableMap getMap(String name) {
    return (ReadableMap) backingMap.get(name);
  }

  @Override
  public Dynamic getDynamic(String name) {
    return new DynamicFromObject(backingMap.get(name));
  }

  @Override
  public ReadableType getType(String name) {
    return ReadableType.of(backingMap.get(name));
  }

  @Override
  public ReadableMapKeySetIterator keySetIterator() {
    final Iterator<String> keys = backingMap.keySet().iterator();
    return new ReadableMapKeySetIterator() {
      @Override
      public boolean hasNextKey() {
        return keys.hasNext();
      }

      @Override
      public String nextKey() {
        return keys.next();
      }
    };
  }

  /** Nested maps and arrays come out as HashMaps and ArrayLists. */
  @Override
  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> result = new HashMap<>();
    for (Map.Entry<String, Object> e : backingMap.entrySet()) {
      result.put(e.getKey(), JavaOnlyArray.toJava(e.getValue()));
    }
    return result;
  }

  @Override
  public void putNull(String key) {
    backingMap.put(key, null);
  }

  @Override
  public void putBoolean(String key, boolean value) {
    backingMap.put(key, value);
  }

  @Override
  public void putDouble(String key, double value) {
    backingMap.put(key, value);
  }

  @Override
  public void putInt(String key, int value) {
    backingMap.put(key, value);
  }

  @Override
  public void putLong(String key, long value) {
    backingMap.put(key, value);
  }

  @Override
  public void putString(String key, @Nullable String value) {
    backingMap.put(key, value);
  }

  @Override
  public void putArray(String key, @Nullable ReadableArray value) {
    backingMap.put(key, value);
  }

  @Override
  public void putMap(String key, @Nullable ReadableMap value) {
    backingMap.put(key, value);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof JavaOnlyMap && backingMap.equals(((JavaOnlyMap) o).backingMap);
  }

  @Override
  public int hashCode() {
    return backingMap.hashCode();
  }

  @Override
  public String toString() {
    return backingMap.toString();
  }
}
