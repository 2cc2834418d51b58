// Stand-in for React Native's EventDispatcherListener (React Native is not served).
package com.facebook.react.uimanager.events;

public interface EventDispatcherListener {
  void onEventDispatch(Event event);
}
