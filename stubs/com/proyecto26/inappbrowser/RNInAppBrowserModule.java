// Stand-in for react-native-inappbrowser's module (not served): onStart binds the custom-tab
// service for the activity; here it records the activity that started last. isAvailable tells
// whether a browser can open web pages.
package com.proyecto26.inappbrowser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import java.lang.ref.WeakReference;

public class RNInAppBrowserModule extends ReactContextBaseJavaModule {
  private static WeakReference<Activity> startedActivity = new WeakReference<>(null);

  public RNInAppBrowserModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNInAppBrowser";
  }

  public static void onStart(final Activity activity) {
    startedActivity = new WeakReference<>(activity);
  }

  public static Activity getStartedActivity() {
    return startedActivity.get();
  }

  @ReactMethod
  public void isAvailable(Promise promise) {
    // Any activity that views web pages counts here, while the library looks only for services
    // that support custom tabs.
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
    promise.resolve(
        !getReactApplicationContext().getPackageManager().queryIntentActivities(view, 0).isEmpty());
  }
}
