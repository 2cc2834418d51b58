// Stand-in for React Native's EventDispatcher (React Native is not served): hands each event to
// its listeners, then to the JavaScript receiver registered for it; no JavaScript runs here, so
// the receiver is whatever the host registers.
package com.facebook.react.uimanager.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
  private final List<EventDispatcherListener> listeners = new CopyOnWriteArrayList<>();
  private volatile RCTEventEmitter receiver;

  /**
   * uiManagerType is ignored: the last emitter wins, unlike React Native, which keeps one per UI
   * manager type.
   */
  public void registerEventEmitter(int uiManagerType, RCTEventEmitter eventEmitter) {
    receiver = eventEmitter;
  }

  public void dispatchEvent(Event event) {
    for (EventDispatcherListener listener : listeners) {
      listener.onEventDispatch(event);
    }
    RCTEventEmitter r = receiver;
    if (r != null) {
      event.dispatch(r);
    }
    event.onDispose();
  }

  public void addListener(EventDispatcherListener listener) {
    listeners.add(listener);
  }

  public void removeListener(EventDispatcherListener listener) {
    listeners.remove(listener);
  }
}
