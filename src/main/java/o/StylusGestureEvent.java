/*
 * Builds a gesture event that takes the handler's position and stylus data when it is constructed.
 * It then writes them into the event map in density-independent units, adding stylus data only
 * when a pressure reading is present.
 */
package o;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;

public final class StylusGestureEvent extends BaseGestureEvent<TouchHandler> {
    private final float absoluteX;
    private final float absoluteY;
    private final StylusData stylusData;
    private final float x;
    private final float y;

    public StylusGestureEvent(TouchHandler handler) {
        super(handler);
        // Coordinates are copied at construction, so later handler movement does not change what
        // this event reports.
        this.x = handler.getX();
        this.y = handler.getY();
        this.absoluteX = handler.getAbsoluteX();
        this.absoluteY = handler.getAbsoluteY();
        this.stylusData = handler.getStylusData();
    }

    @Override
    public void addEventData(WritableMap eventData) {
        super.addEventData(eventData);
        // Pixels are divided by the display density, so 300 px on a density-3 screen is sent as
        // 100.
        eventData.putDouble("x", PixelUtil.toDIPFromPixel(this.x));
        eventData.putDouble("y", PixelUtil.toDIPFromPixel(this.y));
        eventData.putDouble("absoluteX", PixelUtil.toDIPFromPixel(this.absoluteX));
        eventData.putDouble("absoluteY", PixelUtil.toDIPFromPixel(this.absoluteY));
        // A pressure of -1 means no stylus data is available.
        if (this.stylusData.getPressure() != -1.0) {
            eventData.putMap("stylusData", this.stylusData.toWritableMap());
        }
    }
}
