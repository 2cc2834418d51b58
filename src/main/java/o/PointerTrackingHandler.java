/*
 * Compares getX and getY with the view's size, edges included: on a view 100 wide, x 100 is inside
 * and 100.5 is not; with no view, the answer is false.
 */
package o;

import android.view.View;

import com.swmansion.gesturehandler.core.GestureHandler;

/** A gesture handler that knows whether the pointer is still inside its view. */
public class PointerTrackingHandler extends GestureHandler<PointerTrackingHandler> {
    /** True while the last position lies within the view's bounds. */
    public boolean isPointerInside() {
        View view = getView();
        return view != null && getX() >= 0 && getY() >= 0 && getX() <= view.getWidth() && getY() <= view.getHeight();
    }
}
