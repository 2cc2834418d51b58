// Stand-in for Segment's analytics React Native module (not served): runs its on-initialized
// callback when the host initializes it, and keeps the anonymous id it is handed.
package com.segmentanalyticsreactnative;

import androidx.annotation.Nullable;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import kotlin.jvm.functions.Function0;

public class AnalyticsReactNativeModule extends ReactContextBaseJavaModule {
  @Nullable private Function0<?> onInitialized;
  @Nullable private String anonymousId;

  public AnalyticsReactNativeModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "AnalyticsReactNative";
  }

  public void setOnInitialized(@Nullable Function0<?> onInitialized) {
    this.onInitialized = onInitialized;
  }

  @Override
  public void initialize() {
    if (onInitialized != null) {
      onInitialized.invoke();
    }
  }

  public void setAnonymousId(String anonymousId) {
    this.anonymousId = anonymousId;
  }

  @Nullable
  public String getAnonymousId() {
    return anonymousId;
  }
}
