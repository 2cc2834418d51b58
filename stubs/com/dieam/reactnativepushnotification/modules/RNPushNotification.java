// Stand-in for react-native-push-notification's module (not served): reports whether the app may
// post notifications.
package com.dieam.reactnativepushnotification.modules;

import androidx.core.app.NotificationManagerCompat;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

public class RNPushNotification extends ReactContextBaseJavaModule {
  public RNPushNotification(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ReactNativePushNotification";
  }

  /** Calls back with {alert, badge, sound}, all true only when notifications are enabled. */
  @ReactMethod
  public void checkPermissions(Callback callback) {
    boolean enabled =
        NotificationManagerCompat.from(getReactApplicationContext()).areNotificationsEnabled();
    WritableMap result = Arguments.createMap();
    result.putBoolean("alert", enabled);
    result.putBoolean("badge", enabled);
    result.putBoolean("sound", enabled);
    callback.invoke(result);
  }
}
