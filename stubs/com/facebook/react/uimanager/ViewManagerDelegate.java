// Stand-in for React Native's ViewManagerDelegate (React Native is not served): sets a prop from
// JavaScript on a view through its view manager.
package com.facebook.react.uimanager;

import android.view.View;
import androidx.annotation.Nullable;

public interface ViewManagerDelegate<T extends View> {
  void setProperty(T view, String propName, @Nullable Object value);
}
