// Stand-in for FlashList's CellContainer manager (not served): creates the view that holds one
// list cell, for the JavaScript component "CellContainer": the app's cell container view
// (app.TransitionIndexHolder), which holds the cell's index.
package com.shopify.reactnative.flash_list;

import android.widget.FrameLayout;
import app.TransitionIndexHolder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

public class CellContainerManager extends ViewManager<FrameLayout, Object> {
  @Override
  public String getName() {
    return "CellContainer";
  }

  @Override
  protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
    // FlashList's manager sets each cell's index from its prop; this one sets none.
    return new TransitionIndexHolder(reactContext);
  }
}
