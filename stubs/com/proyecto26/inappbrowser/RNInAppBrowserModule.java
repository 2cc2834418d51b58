// Stand-in for react-native-inappbrowser's module (not served): onStart binds the custom-tab
// service for the activity; here it records the activity that started last.
package com.proyecto26.inappbrowser;

import android.app.Activity;
import java.lang.ref.WeakReference;

public class RNInAppBrowserModule {
  private static WeakReference<Activity> startedActivity = new WeakReference<>(null);

  public static void onStart(final Activity activity) {
    startedActivity = new WeakReference<>(activity);
  }

  public static Activity getStartedActivity() {
    return startedActivity.get();
  }
}
