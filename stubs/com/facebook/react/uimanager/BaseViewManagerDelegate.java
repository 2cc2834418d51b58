// Stand-in for React Native's BaseViewManagerDelegate (React Native is not served): sets the props
// every view takes through its BaseViewManager; other props are ignored.
package com.facebook.react.uimanager;

import android.view.View;
import androidx.annotation.Nullable;

public abstract class BaseViewManagerDelegate<
        T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode>>
    implements ViewManagerDelegate<T> {
  protected final U mViewManager;

  public BaseViewManagerDelegate(U viewManager) {
    mViewManager = viewManager;
  }

  @Override
  public void setProperty(T view, String propName, @Nullable Object value) {
    switch (propName) {
      case "opacity":
        mViewManager.setOpacity(view, value == null ? 1.0f : ((Number) value).floatValue());
        break;
      case "backgroundColor":
        // Takes the color only as a number; React Native converts it through ColorPropConverter,
        // which also accepts platform color maps.
        mViewManager.setBackgroundColor(view, value == null ? 0 : ((Number) value).intValue());
        break;
      case "testID":
        mViewManager.setTestId(view, (String) value);
        break;
      case "accessibilityLabel":
        mViewManager.setAccessibilityLabel(view, (String) value);
        break;
      default:
        break;
    }
  }
}
