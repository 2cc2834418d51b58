// Stand-in for @react-native-community/netinfo's native module (not served): answers the current
// network state from the platform's ConnectivityManager.
package com.reactnativecommunity.netinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.annotation.Nullable;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

public class NetInfoModule extends ReactContextBaseJavaModule {
  public NetInfoModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNCNetInfo";
  }

  /** Resolves {type, isConnected}; type is "wifi", "cellular", "ethernet", "none" or "other". */
  @ReactMethod
  public void getCurrentState(@Nullable String requestedInterface, Promise promise) {
    ConnectivityManager cm =
        (ConnectivityManager) getReactApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
    boolean connected = info != null && info.isConnected();
    String type = "none";
    if (connected) {
      switch (info.getType()) {
        case ConnectivityManager.TYPE_WIFI:
          type = "wifi";
          break;
        case ConnectivityManager.TYPE_MOBILE:
          type = "cellular";
          break;
        case ConnectivityManager.TYPE_ETHERNET:
          type = "ethernet";
          break;
        // The library also names bluetooth, wimax and vpn.
        default:
          type = "other";
      }
    }
    WritableMap state = Arguments.createMap();
    state.putString("type", type);
    state.putBoolean("isConnected", connected);
    promise.resolve(state);
  }
}
