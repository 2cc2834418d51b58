// Stand-in for React Native's ViewManager (React Native is not served): creates the native view
// that a JavaScript component name stands for.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  public T createView(ThemedReactContext reactContext) {
    return createViewInstance(reactContext);
  }

  /** Takes data that the view's shadow node computed during layout; nothing by default. */
  public void updateExtraData(T view, Object extraData) {}
}
