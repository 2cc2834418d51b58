/*
 * Captures stylus values from a MotionEvent to pass to React Native as a map. of reads the first
 * pointer's tool type and, for a stylus, its pressure, tilt axis and orientation; any other tool
 * gets the default instance.
 */
package o;

import android.view.MotionEvent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

/** A stylus's pressure and tilt; pressure -1 means the touch came from no stylus. */
public final class StylusData {
    private final float pressure;
    private final float tilt;
    private final float orientation;

    public StylusData() {
        // This is the non-stylus marker, with tilt and orientation set to 0.
        this(-1.0f, 0f, 0f);
    }

    private StylusData(float pressure, float tilt, float orientation) {
        this.pressure = pressure;
        this.tilt = tilt;
        this.orientation = orientation;
    }

    static StylusData of(MotionEvent event) {
        // Only pointer index 0 is examined, so a stylus used as a second pointer still gives the
        // default.
        if (event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS) {
            return new StylusData();
        }
        return new StylusData(event.getPressure(), event.getAxisValue(MotionEvent.AXIS_TILT), event.getOrientation());
    }

    public float getPressure() {
        return pressure;
    }

    public WritableMap toWritableMap() {
        WritableMap map = Arguments.createMap();
        // The float values widen to double, since the map stores numbers as double.
        map.putDouble("pressure", pressure);
        map.putDouble("tilt", tilt);
        map.putDouble("orientation", orientation);
        return map;
    }
}
