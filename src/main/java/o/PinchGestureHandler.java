/*
 * Recognizes a pinch. On the first event in state 0 it resets the factor, makes an isRemoved
 * detector wired to scaleListener, and records the touch slop and the first position. Every event
 * is then fed to the detector. The detector's read callback multiplies scale, updates velocity and
 * may start the gesture, while the focal point follows the detector. On ACTION_UP it ends one way
 * if active and another way otherwise, and onReset drops the detector and the focal point so the
 * next gesture starts afresh.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.swmansion.gesturehandler.core.GestureHandler;

public final class PinchGestureHandler extends GestureHandler<PinchGestureHandler> {
    private float startingSpan;
    private double scale;
    /**
     * Null before the first event and after onReset; Zr_ makes a new one when an event arrives in
     * state 0.
     */
    private isRemoved scaleDetector;
    /**
     * Held in pixels from the view's ViewConfiguration, so the threshold grows with screen
     * density.
     */
    private float spanSlop;
    private double velocity;
    /**
     * NaN means no focal point has been recorded yet; onReset puts these values back to NaN.
     */
    private float focalPointX = Float.NaN;
    private float focalPointY = Float.NaN;
    /**
     * Kept in a field so that the same listener is handed to every new detector.
     */
    private final isRemoved.read scaleListener = new isRemoved.read() {

        @Override
        public boolean onTransact(isRemoved removed) {
            // Stores the detector's starting value, which is later measured against touch slop.
            PinchGestureHandler.setStartingSpan(PinchGestureHandler.this, removed.setIsHtmlInAppMessageHtmlLinkTargetEnabled());
            return true;
        }

        @Override
        public void RemoteActionCompatParcelizer(isRemoved removed) {
        }

        {
            // Runs when the listener is built, during this handler's field initialization and
            // before its constructor body.
            PinchGestureHandler.this.setCustomTitle(false);
        }

        @Override
        public boolean read(isRemoved removed) {
            // The old factor is kept to get a rate. Example: factor 1.0, detector 1.2, time delta
            // 20 gives factor 1.2 and rate 0.2/20 = 0.01.
            double previousValue = PinchGestureHandler.this.getScale();
            PinchGestureHandler bound = PinchGestureHandler.this;
            // The factor accumulates: two calls that return 1.2 and then 0.9 leave scale at 1.08,
            // not 0.9.
            PinchGestureHandler.setScale(bound, bound.getScale() * removed.setIsPushWakeScreenForNotificationEnabled());
            double timeDelta = removed.setLargeNotificationIcon();
            // A time delta of zero or less would divide by zero, so the previous rate is kept.
            if (timeDelta > 0.0d) {
                PinchGestureHandler.setVelocity(bound, (bound.getScale() - previousValue) / timeDelta);
            }
            // Fires only in state 2, and only after the detector value has moved at least touch
            // slop from its start.
            if (Math.abs(PinchGestureHandler.getStartingSpan(bound) - removed.setIsHtmlInAppMessageHtmlLinkTargetEnabled()) >= PinchGestureHandler.getSpanSlop(bound)
                    && bound.setBadNetworkDataFlushInterval() == STATE_BEGAN) {
                bound.isDeviceObjectAllowlistEnabledandroid_sdk_base_release();
            }
            return true;
        }
    };

    /**
     * These static accessors let the anonymous listener reach the private fields through an
     * explicit handler argument.
     */
    public static final void setScale(PinchGestureHandler bound, double scale) {
        bound.scale = scale;
    }

    public static final void setStartingSpan(PinchGestureHandler bound, float value) {
        bound.startingSpan = value;
    }

    public static final void setVelocity(PinchGestureHandler bound, double velocity) {
        bound.velocity = velocity;
    }

    public static final float getSpanSlop(PinchGestureHandler bound) {
        return bound.spanSlop;
    }

    public static final float getStartingSpan(PinchGestureHandler bound) {
        return bound.startingSpan;
    }

    /**
     * Starts at 1 after each reset and is the running product of the detector's factors since
     * then.
     */
    public final double getScale() {
        return this.scale;
    }

    /**
     * Set to 0 on reset; otherwise it holds the last computed rate, which is negative while the
     * factor shrinks.
     */
    public final double getVelocity() {
        return this.velocity;
    }

    /**
     * NaN until the first event of a gesture has been handled.
     */
    public final float getFocalPointX() {
        return this.focalPointX;
    }

    public final float getFocalPointY() {
        return this.focalPointY;
    }

    @Override
    public void Zr_(MotionEvent event, MotionEvent sourceEvent) {
        // In state 0 the factor is reset, a new detector is made, and the touch slop and first
        // pointer position are recorded.
        if (setBadNetworkDataFlushInterval() == STATE_UNDETERMINED) {
            View view = setBrazeSdkMetadataandroid_sdk_base_release();
            Context context = view.getContext();
            // Runs the override below, so scale goes back to 1 and velocity to 0 before the new
            // detector sees any event.
            setCustomHtmlWebViewActivityClassNameandroid_sdk_base_release();
            // Each gesture gets a fresh detector bound to the same listener, so no detector state
            // carries over from an earlier pinch.
            this.scaleDetector = new isRemoved(context, this.scaleListener);
            this.spanSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            // The transformed event's position is used until the detector reports a focal point.
            this.focalPointX = event.getX();
            this.focalPointY = event.getY();
            isFirebaseCloudMessagingRegistrationEnabledandroid_sdk_base_release();
        }
        isRemoved detector = this.scaleDetector;
        if (detector != null) {
            // The detector gets the raw source event, not the transformed one.
            detector.onTouchEvent(sourceEvent);
        }
        isRemoved currentDetector = this.scaleDetector;
        if (currentDetector != null) {
            // The detector's two values go through XL_, and the point it returns replaces the
            // focal point taken after this event was fed.
            PointF point = XL_(new PointF(currentDetector.setIsSdkAuthenticationEnabled(), currentDetector.setIsLocationCollectionEnabled()));
            this.focalPointX = point.x;
            this.focalPointY = point.y;
        }
        // Action 1 is ACTION_UP; any other action returns here with the gesture still running.
        if (sourceEvent.getActionMasked() != MotionEvent.ACTION_UP) {
            return;
        }
        // Only ACTION_UP reaches here; the branch depends on whether the gesture had become
        // active.
        if (setBadNetworkDataFlushInterval() == STATE_ACTIVE) {
            isHtmlInAppMessageApplyWindowInsetsEnabledandroid_sdk_base_release();
        } else {
            isHtmlInAppMessageHtmlLinkTargetEnabledandroid_sdk_base_release();
        }
    }

    @Override
    public void getButton(boolean flag) {
        // Outside state 4 the factor and rate go back to neutral values before the superclass
        // runs.
        if (setBadNetworkDataFlushInterval() != STATE_ACTIVE) {
            setCustomHtmlWebViewActivityClassNameandroid_sdk_base_release();
        }
        // The superclass runs in every state, after any reset above.
        super.getButton(flag);
    }

    @Override
    public void onReset() {
        // With the detector gone, a new one is made only when the next event arrives in state 0.
        this.scaleDetector = null;
        this.focalPointX = Float.NaN;
        this.focalPointY = Float.NaN;
        setCustomHtmlWebViewActivityClassNameandroid_sdk_base_release();
    }

    @Override
    public void setCustomHtmlWebViewActivityClassNameandroid_sdk_base_release() {
        // A factor of 1 and a rate of 0 leave the next multiplied factor unchanged.
        this.velocity = 0.0d;
        this.scale = 1.0d;
    }
}
