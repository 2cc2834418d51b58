/*
 * Builds gesture event data for a pointer-tracking handler by adding a pointerInside flag to the
 * fields the base builder writes.
 */
package o;

import com.facebook.react.bridge.WritableMap;
import com.swmansion.gesturehandler.core.GestureHandler;

public final class HandlerPointerEvent extends GestureEventDataBuilder<PointerTrackingHandler> {
    private final boolean pointerInside;

    public HandlerPointerEvent(PointerTrackingHandler handler) {
        super((GestureHandler) handler);
        // Read once here, so the event reports the state at construction, not at the later
        // buildEventData call.
        this.pointerInside = handler.isPointerInside();
    }

    @Override
    public void buildEventData(WritableMap eventData) {
        super.buildEventData(eventData);
        eventData.putBoolean("pointerInside", this.pointerInside);
    }
}
