// Stand-in for React Native's ReactActivityDelegate (React Native is not served): creates the
// React context of the app's host and shows a root view named after the main component.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

public class ReactActivityDelegate {
  private final Activity activity;
  @Nullable private final String mainComponentName;
  private FrameLayout rootView;

  public ReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  @Nullable
  public String getMainComponentName() {
    return mainComponentName;
  }

  protected ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) activity.getApplication()).getReactNativeHost();
  }

  public ReactInstanceManager getReactInstanceManager() {
    return getReactNativeHost().getReactInstanceManager();
  }

  protected void onCreate(@Nullable Bundle savedInstanceState) {
    getReactInstanceManager().createReactContext();
    // Shows an empty FrameLayout tagged with the name, even a null one; React Native's delegate
    // loads a ReactRootView, and only for a non-null name.
    rootView = new FrameLayout(activity);
    rootView.setTag(mainComponentName);
    activity.setContentView(rootView);
  }

  public FrameLayout getRootView() {
    return rootView;
  }
}
