// Stand-in for React Native's RCTEventEmitter (React Native is not served): the JavaScript side's
// receiver of view events.
package com.facebook.react.uimanager.events;

import androidx.annotation.Nullable;
import com.facebook.react.bridge.WritableMap;

public interface RCTEventEmitter {
  void receiveEvent(int targetTag, String eventName, @Nullable WritableMap event);
}
