/*
 * Callback interface notified when a gesture handler ends or moves, and for each raw touch event
 * it receives.
 */
package o;

import android.view.MotionEvent;

import com.swmansion.gesturehandler.core.GestureHandler;

public interface GestureEventListener {
    <T extends GestureHandler<T>> void onGestureEnd(T handler);

    <T extends GestureHandler<T>> void onGestureMove(T handler, int i, int i2);

    <T extends GestureHandler<T>> void onGestureTouch(T handler, MotionEvent motionEvent);
}
