// Stand-in for React Native's JavaOnlyArray (React Native is not served): the array that
// Arguments.createArray() hands out, holding its values in Java.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public class JavaOnlyArray implements WritableArray {
  private final List<Object> backingList = new ArrayList<>();

  public static JavaOnlyArray of(Object... values) {
    JavaOnlyArray array = new JavaOnlyArray();
    for (Object value : values) {
      ReadableType.of(value);
      array.backingList.add(value);
    }
    return array;
  }

  static Object toJava(@Nullable Object value) {
    if (value instanceof ReadableMap) return ((ReadableMap) value).toHashMap();
    if (value instanceof ReadableArray) return ((ReadableArray) value).toArrayList();
    return value;
  }

  @Override
  public int size() {
    return backingList.size();
  }

  @Override
  public boolean isNull(int index) {
    return backingList.get(index) == null;
  }

  @Override
  public boolean getBoolean(int index) {
    return (Boolean) backingList.get(index);
  }

  @Override
  public double getDouble(int index) {
    return ((Number) backingList.get(index)).doubleValue();
  }

  @Override
  public int getInt(int index) {
    return ((Number) backingList.get(index)).intValue();
  }

  @Override
  public long getLong(int index) {
    return ((Number) backingList.get(index)).longValue();
  }

  @Nullable
  @Override
  public String getString(int index) {
    return (String) backingList.get(index);
  }

  @Nullable
  @Override
  public ReadableArray getArray(int index) {
    return (ReadableArray) backingList.get(index);
  }

  @Nullable
  @Override
  public ReadableMap getMap(int index) {
    return (ReadableMap) backingList.get(index);
  }

  @Override
  public Dynamic getDynamic(int index) {
    return new DynamicFromObject(backingList.get(index));
  }

  @Override
  public ReadableType getType(int index) {
    return ReadableType.of(backingList.get(index));
  }

  /** Nested maps and arrays come out as HashMaps and ArrayLists. */
  @Override
  public ArrayList<Object> toArrayList() {
    // Each nested bridge map or array is converted in turn, unlike React Native's JavaOnlyArray,
    // whose toArrayList makes a shallow copy and leaves nested values as the bridge objects they
    // are.
    ArrayList<Object> result = new ArrayList<>();
    for (Object value : backingList) {
      result.add(toJava(value));
    }
    return result;
  }

  @Override
  public void pushNull() {
    backingList.add(null);
  }

  @Override
  public void pushBoolean(boolean value) {
    backingList.add(value);
  }

  @Override
  public void pushDouble(double value) {
    backingList.add(value);
  }

  @Override
  public void pushInt(int value) {
    backingList.add(value);
  }

  @Override
  public void pushLong(long value) {
    backingList.add(value);
  }

  @Override
  public void pushString(@Nullable String value) {
    backingList.add(value);
  }

  @Override
  public void pushArray(@Nullable ReadableArray array) {
    backingList.add(array);
  }

  @Override
  public void pushMap(@Nullable ReadableMap map) {
    backingList.add(map);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof JavaOnlyArray && backingList.equals(((JavaOnlyArray) o).backingList);
  }

  @Override
  public int hashCode() {
    return backingList.hashCode();
  }

  @Override
  public String toString() {
    return backingList.toString();
  }
}
