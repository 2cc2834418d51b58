// Stand-in for React Native's view Event (React Native is not served): an event named for
// JavaScript, aimed at a view tag on a surface, with its payload and coalescing key.
package com.facebook.react.uimanager.events;

import android.os.SystemClock;
import androidx.annotation.Nullable;
import com.facebook.react.bridge.WritableMap;

public abstract class Event<T extends Event> {
  private int surfaceId = -1;
  private int viewTag;
  private long timestampMs;

  protected Event() {}

  @Deprecated
  protected Event(int viewTag) {
    init(-1, viewTag);
  }

  protected Event(int surfaceId, int viewTag) {
    init(surfaceId, viewTag);
  }

  protected void init(int surfaceId, int viewTag) {
    this.surfaceId = surfaceId;
    this.viewTag = viewTag;
    this.timestampMs = SystemClock.uptimeMillis();
  }

  public final int getViewTag() {
    return viewTag;
  }

  public final int getSurfaceId() {
    return surfaceId;
  }

  public final long getTimestampMs() {
    return timestampMs;
  }

  public abstract String getEventName();

  /** The payload sent to JavaScript; null when the event carries none. */
  @Nullable
  protected WritableMap getEventData() {
    return null;
  }

  public boolean canCoalesce() {
    return true;
  }

  public short getCoalescingKey() {
    return 0;
  }

  /** Keeps the newer of two coalescable events of the same view, name and key. */
  @SuppressWarnings("unchecked")
  public T coalesce(T otherEvent) {
    return getTimestampMs() >= otherEvent.getTimestampMs() ? (T) this : otherEvent;
  }

  public void dispatch(RCTEventEmitter rctEventEmitter) {
    rctEventEmitter.receiveEvent(getViewTag(), getEventName(), getEventData());
  }

  public void onDispose() {}
}
