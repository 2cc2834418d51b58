// Stand-in for React Native's Dynamic (React Native is not served): one bridge value whose kind
// is known only when it is read.
package com.facebook.react.bridge;

public interface Dynamic {
  boolean isNull();

  ReadableType getType();

  boolean asBoolean();

  double asDouble();

  int asInt();

  String asString();

  ReadableArray asArray();

  ReadableMap asMap();

  void recycle();
}
