/*
 * Replaces its stylus data with StylusData.of for every handled event. getStylusData therefore
 * gives the latest touch's reading, or a default-built StylusData before any event.
 */
package o;

import android.view.MotionEvent;

import com.swmansion.gesturehandler.core.GestureHandler;

/** A gesture handler that also reads the stylus of each touch. */
public class TouchHandler extends GestureHandler<TouchHandler> {
    private StylusData stylusData = new StylusData();

    @Override
    protected void onHandle(MotionEvent event) {
        stylusData = StylusData.of(event);
    }

    public StylusData getStylusData() {
        return stylusData;
    }
}
