package o;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.swmansion.gesturehandler.core.GestureHandler;

public final class isBound extends GestureHandler<isBound> {
    private float UIManagerModuleConstantsHelper;
    private double createConstantsForViewManager;
    private isRemoved normalizeEventTypes;
    private float recursiveMerge;
    private double velocity;
    /**
     * NaN means no focal point has been recorded yet; onReset puts these values back to NaN.
     */
    private float UIManagerModuleMemoryTrimCallback = Float.NaN;
    private float getDirectEventTypeConstants = Float.NaN;
    private final isRemoved.read getBubblingEventTypeConstants = new isRemoved.read() {

        @Override
        public boolean onTransact(isRemoved removed) {
            // Stores the detector's starting value, which is later measured against touch slop.
            isBound.RemoteActionCompatParcelizer(isBound.this, removed.setIsHtmlInAppMessageHtmlLinkTargetEnabled());
            return true;
        }

        @Override
        public void RemoteActionCompatParcelizer(isRemoved removed) {
        }

        {
            isBound.this.setCustomTitle(false);
        }

        @Override
        public boolean read(isRemoved removed) {
            // The old factor is kept to get a rate. Example: factor 1.0, detector 1.2, time delta
            // 20 gives factor 1.2 and rate 0.2/20 = 0.01.
            double previousValue = isBound.this.setGoodNetworkIntervalandroid_sdk_base_release();
            isBound bound = isBound.this;
            isBound.RemoteActionCompatParcelizer(bound, bound.setGoodNetworkIntervalandroid_sdk_base_release() * removed.setIsPushWakeScreenForNotificationEnabled());
            double timeDelta = removed.setLargeNotificationIcon();
            // A time delta of zero or less would divide by zero, so the previous rate is kept.
            if (timeDelta > 0.0d) {
                isBound.asInterface(bound, (bound.setGoodNetworkIntervalandroid_sdk_base_release() - previousValue) / timeDelta);
            }
            // Fires only in state 2, and only after the detector value has moved at least touch
            // slop from its start.
            if (Math.abs(isBound.read(bound) - removed.setIsHtmlInAppMessageHtmlLinkTargetEnabled()) >= isBound.onTransact(bound)
                    && bound.setBadNetworkDataFlushInterval() == 2) {
                bound.isDeviceObjectAllowlistEnabledandroid_sdk_base_release();
            }
            return true;
        }
    };

    public static final void RemoteActionCompatParcelizer(isBound bound, double createConstantsForViewManager) {
        bound.createConstantsForViewManager = createConstantsForViewManager;
    }

    public static final void RemoteActionCompatParcelizer(isBound bound, float value) {
        bound.UIManagerModuleConstantsHelper = value;
    }

    public static final void asInterface(isBound bound, double velocity) {
        bound.velocity = velocity;
    }

    public static final float onTransact(isBound bound) {
        return bound.recursiveMerge;
    }

    public static final float read(isBound bound) {
        return bound.UIManagerModuleConstantsHelper;
    }

    public final double setGoodNetworkIntervalandroid_sdk_base_release() {
        return this.createConstantsForViewManager;
    }

    public final double setGreatNetworkDataFlushInterval() {
        return this.velocity;
    }

    public final float setGreatNetworkIntervalandroid_sdk_base_release() {
        return this.UIManagerModuleMemoryTrimCallback;
    }

    public final float setHandlePushDeepLinksAutomaticallyandroid_sdk_base_release() {
        return this.getDirectEventTypeConstants;
    }

    @Override
    public void Zr_(MotionEvent event, MotionEvent sourceEvent) {
        // In state 0 the factor is reset, a new detector is made, and the touch slop and first
        // pointer position are recorded.
        if (setBadNetworkDataFlushInterval() == 0) {
            View view = setBrazeSdkMetadataandroid_sdk_base_release();
            Context context = view.getContext();
            setCustomHtmlWebViewActivityClassNameandroid_sdk_base_release();
            this.normalizeEventTypes = new isRemoved(context, this.getBubblingEventTypeConstants);
            this.recursiveMerge = ViewConfiguration.get(context).getScaledTouchSlop();
            this.UIManagerModuleMemoryTrimCallback = event.getX();
            this.getDirectEventTypeConstants = event.getY();
            isFirebaseCloudMessagingRegistrationEnabledandroid_sdk_base_release();
        }
        isRemoved detector = this.normalizeEventTypes;
        if (detector != null) {
            // The detector gets the raw source event, not the transformed one.
            detector.onTouchEvent(sourceEvent);
        }
        isRemoved currentDetector = this.normalizeEventTypes;
        if (currentDetector != null) {
            PointF point = XL_(new PointF(currentDetector.setIsSdkAuthenticationEnabled(), currentDetector.setIsLocationCollectionEnabled()));
            this.UIManagerModuleMemoryTrimCallback = point.x;
            this.getDirectEventTypeConstants = point.y;
        }
        // Action 1 is ACTION_UP; any other action returns here with the gesture still running.
        if (sourceEvent.getActionMasked() != 1) {
            return;
        }
        if (setBadNetworkDataFlushInterval() == 4) {
            isHtmlInAppMessageApplyWindowInsetsEnabledandroid_sdk_base_release();
        } else {
            isHtmlInAppMessageHtmlLinkTargetEnabledandroid_sdk_base_release();
        }
    }

    @Override
    public void getButton(boolean flag) {
        // Outside state 4 the factor and rate go back to neutral values before the superclass
        // runs.
        if (setBadNetworkDataFlushInterval() != 4) {
            setCustomHtmlWebViewActivityClassNameandroid_sdk_base_release();
        }
        super.getButton(flag);
    }

    @Override
    public void onReset() {
        // With the detector gone, a new one is made only when the next event arrives in state 0.
        this.normalizeEventTypes = null;
        this.UIManagerModuleMemoryTrimCallback = Float.NaN;
        this.getDirectEventTypeConstants = Float.NaN;
        setCustomHtmlWebViewActivityClassNameandroid_sdk_base_release();
    }

    @Override
    public void setCustomHtmlWebViewActivityClassNameandroid_sdk_base_release() {
        // A factor of 1 and a rate of 0 leave the next multiplied factor unchanged.
        this.velocity = 0.0d;
        this.createConstantsForViewManager = 1.0d;
    }
}
