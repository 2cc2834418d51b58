// Stand-in for FlashList's AutoLayoutView manager (not served): creates the list's layout
// container view for the JavaScript component "AutoLayoutView".
package com.shopify.reactnative.flash_list;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

public class AutoLayoutViewManager extends ViewManager<FrameLayout, Object> {
  @Override
  public String getName() {
    return "AutoLayoutView";
  }

  @Override
  protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
    // A plain FrameLayout; FlashList's AutoLayoutView also corrects its cells' positions.
    return new FrameLayout(reactContext);
  }
}
