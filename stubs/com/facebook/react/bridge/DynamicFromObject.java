// Stand-in for React Native's DynamicFromObject (React Native is not served): a Dynamic over a
// value taken from a bridge map or array.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;

public class DynamicFromObject implements Dynamic {
  @Nullable private final Object object;

  public DynamicFromObject(@Nullable Object object) {
    this.object = object;
  }

  @Override
  public boolean isNull() {
    return object == null;
  }

  @Override
  public ReadableType getType() {
    return ReadableType.of(object);
  }

  @Override
  public boolean asBoolean() {
    return (Boolean) object;
  }

  @Override
  public double asDouble() {
    return ((Number) object).doubleValue();
  }

  @Override
  public int asInt() {
    return ((Number) object).intValue();
  }

  @Override
  public String asString() {
    return (String) object;
  }

  @Override
  public ReadableArray asArray() {
    return (ReadableArray) object;
  }

  @Override
  public ReadableMap asMap() {
    return (ReadableMap) object;
  }

  @Override
  public void recycle() {}
}
