/*
 * Wraps one ScaleGestureDetector built in the constructor. Touch events go in through
 * onTouchEvent. The platform's three scale callbacks are forwarded to the listener with this
 * wrapper in place of the platform detector. The listener then reads values through the getters
 * below, which ask the platform detector directly.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The pinch handler's scale detector (PinchGestureHandler): follows two-finger touches and tells its listener
 * when a scale begins, changes and ends, with the span between the fingers, the scale factor since
 * the last change, the time between the two events and the focal point. The measuring is the
 * platform's ScaleGestureDetector.
 */
public class isRemoved {
    /**
     * Created once and owned by this object, because it keeps state across all the events of one
     * gesture.
     */
    private final ScaleGestureDetector detector;

    public isRemoved(Context context, final read listener) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                // The listener's answer goes back to the platform. False means the change is not
                // taken as handled, so movement keeps accumulating into the next scale factor.
                return listener.read(isRemoved.this);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                // False from the listener makes the platform stop recognising the rest of this
                // gesture.
                return listener.onTransact(isRemoved.this);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
                listener.RemoteActionCompatParcelizer(isRemoved.this);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees only the events passed here, so the listener hears only of gestures
        // whose events all come through this method.
        return detector.onTouchEvent(event);
    }

    /** The span between the fingers, in pixels. */
    public float setIsHtmlInAppMessageHtmlLinkTargetEnabled() {
        return detector.getCurrentSpan();
    }

    /** The scale factor from the last change to this one. */
    public float setIsPushWakeScreenForNotificationEnabled() {
        // The ratio of the current span to the previous one; for example, a span growing from 200
        // to 220 pixels gives 1.1.
        return detector.getScaleFactor();
    }

    /** Milliseconds from the last change to this one. */
    public long setLargeNotificationIcon() {
        // Measured between the two events the platform compares, so it matches the interval behind
        // the scale factor.
        return detector.getTimeDelta();
    }

    /** The focal point's x. */
    public float setIsSdkAuthenticationEnabled() {
        return detector.getFocusX();
    }

    /** The focal point's y. */
    public float setIsLocationCollectionEnabled() {
        return detector.getFocusY();
    }

    /** What the detector tells: read on each change, onTransact at the start, the other at the end. */
    public interface read {
        /**
         * Returning false ends tracking of this gesture, and no change or end calls follow for it.
         */
        boolean onTransact(isRemoved detector);

        void RemoteActionCompatParcelizer(isRemoved detector);

        /**
         * Return true once the change has been applied; false lets the next factor build on the
         * movement since the last true.
         */
        boolean read(isRemoved detector);
    }
}
