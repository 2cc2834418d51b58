// Stand-in for React Native's BaseViewManager (React Native is not served): a view manager with
// the props every view takes.
package com.facebook.react.uimanager;

import android.view.View;
import androidx.annotation.Nullable;

public abstract class BaseViewManager<T extends View, C extends LayoutShadowNode>
    extends ViewManager<T, C> {
  public void setOpacity(T view, float opacity) {
    view.setAlpha(opacity);
  }

  public void setBackgroundColor(T view, int backgroundColor) {
    view.setBackgroundColor(backgroundColor);
  }

  public void setTestId(T view, @Nullable String testId) {
    view.setTag(testId);
  }

  public void setAccessibilityLabel(T view, @Nullable String label) {
    view.setContentDescription(label);
  }
}
