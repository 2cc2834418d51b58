// Stand-in for react-native-mmkv's platform-context module (not served): tells the storage where
// its files go.
package com.mrousavy.mmkv;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import java.io.File;

public class MmkvPlatformContextModule extends ReactContextBaseJavaModule {
  public MmkvPlatformContextModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "MmkvPlatformContext";
  }

  /** The app's files folder's "mmkv" subfolder. */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getBaseDirectory() {
    return new File(getReactApplicationContext().getFilesDir(), "mmkv").getAbsolutePath();
  }
}
