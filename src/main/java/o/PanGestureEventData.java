/*
 * Snapshots a pan handler's relative and absolute positions at construction and writes them into
 * an event map after the base fields, converted from pixels to density-independent units.
 */
package o;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;

public final class PanGestureEventData extends GestureEventData<PanHandler> {

    private final float absoluteX;
    private final float absoluteY;
    private final float x;
    private final float y;

    public PanGestureEventData(PanHandler handler) {
        super(handler);
        // The positions are copied now, so later handler movement does not change this event's
        // values.
        this.x = handler.getX();
        this.y = handler.getY();
        this.absoluteX = handler.getAbsoluteX();
        this.absoluteY = handler.getAbsoluteY();
    }

    @Override
    public void addEventData(WritableMap writableMap) {
        super.addEventData(writableMap);
        writableMap.putDouble("x", PixelUtil.toDIPFromPixel(this.x));
        writableMap.putDouble("y", PixelUtil.toDIPFromPixel(this.y));
        writableMap.putDouble("absoluteX", PixelUtil.toDIPFromPixel(this.absoluteX));
        writableMap.putDouble("absoluteY", PixelUtil.toDIPFromPixel(this.absoluteY));
    }
}
