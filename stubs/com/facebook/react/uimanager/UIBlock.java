// Stand-in for React Native's UIBlock (React Native is not served): work run on the UI thread
// with the native views at hand.
package com.facebook.react.uimanager;

public interface UIBlock {
  void execute(NativeViewHierarchyManager nativeViewHierarchyManager);
}
