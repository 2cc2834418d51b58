/*
 * React Native event sent to the view identified by surface id and view tag, under the name
 * topPress with an empty payload.
 */
package app;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public class PressEvent extends Event<PressEvent> {
    public PressEvent(int surfaceId, int viewTag) {
        super(surfaceId, viewTag);
    }

    @Override
    public String getEventName() {
        return "topPress";
    }

    @Override
    public WritableMap getEventData() {
        return Arguments.createMap();
    }
}
