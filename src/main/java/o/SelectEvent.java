/*
 * React Native event named topSelect that reports the selected position for a view. The payload, a
 * map with a single position entry, is built only when the event is dispatched.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class SelectEvent
  extends Event<SelectEvent>
{
  /**
   * Set at construction and copied into the payload's position entry.
   */
  private final int position;
  
  public SelectEvent(int viewId, int position)
  {
    super(viewId);
    this.position = position;
  }
  
  private WritableMap createEventData()
  {
    WritableMap eventData = Arguments.createMap();
    eventData.putInt("position", this.position);
    return eventData;
  }
  
  @Override
  public void dispatch(RCTEventEmitter rctEventEmitter)
  {
    rctEventEmitter.receiveEvent(getViewTag(), getEventName(), createEventData());
  }
  
  @Override
  public String getEventName()
  {
    return "topSelect";
  }
}
