/*
 * React Native view event named "topBlur" whose payload is a map holding only the originating
 * view's tag under the "target" key.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class BlurEvent extends Event<BlurEvent> {
    @Override
    public String getEventName() {
        return "topBlur";
    }

    public BlurEvent(int i) {
        super(i);
    }

    @Override
    public void dispatch(RCTEventEmitter emitter) {
        // Hands the view tag, event name and a freshly built payload map straight to the JS event
        // emitter.
        emitter.receiveEvent(getViewTag(), getEventName(), getEventData());
    }

    @Override
    public WritableMap getEventData() {
        WritableMap map = Arguments.createMap();
        map.putInt("target", getViewTag());
        return map;
    }
}
