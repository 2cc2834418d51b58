/*
 * React Native event reporting that a view gained focus. It is sent under the name topFocus, with
 * a map whose target entry holds the view tag.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class FocusEvent
  extends Event<FocusEvent>
{
  public FocusEvent(int viewId)
  {
    super(viewId);
  }
  
  @Override
  public void dispatch(RCTEventEmitter rctEventEmitter)
  {
    // The view tag serves both as the receiving view and, through getEventData, as the payload's
    // target.
    rctEventEmitter.receiveEvent(getViewTag(), getEventName(), getEventData());
  }
  
  @Override
  public WritableMap getEventData()
  {
    WritableMap eventData = Arguments.createMap();
    eventData.putInt("target", getViewTag());
    return eventData;
  }
  
  @Override
  public String getEventName()
  {
    return "topFocus";
  }
}
