/*
 * An abstract load target bound to one View, which keeps its current load request in a view tag
 * and measures the view to tell size listeners what size to load. When the width and height are
 * not yet known, SizeDeterminer queues the listeners and registers one pre-draw listener on the
 * view tree. On each pre-draw it rechecks the size, notifies the queued listeners once both sides
 * are valid, and then unregisters. onLoadStarted registers the attach-state listener if one
 * exists. onLoadCleared drops pending size callbacks, passes the placeholder to setResource, and
 * unregisters that listener unless clearOnDetach is set.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CustomViewTarget<T extends View, Z> implements Target<Z> {
    /**
     * Fixed tag key, so the request is stored on the view itself and any target built over the
     * same view reads back the same request.
     */
    private static final int TAG_ID = R.id.custom_view_target_tag;
    private View.OnAttachStateChangeListener attachStateListener;
    /**
     * When true, onLoadCleared leaves the attach-state listener registered on the view.
     */
    private boolean clearOnDetach;
    /**
     * Records whether attachStateListener is registered right now, so repeated add or remove calls
     * act only once.
     */
    private boolean isAttachListenerAdded;
    protected final T view;
    private final SizeDeterminer sizeDeterminer;

    @Override // o.LifecycleAware
    public void onDestroy() {
    }

    @Override // o.LifecycleAware
    public void onStart() {
    }

    @Override // o.LifecycleAware
    public void onStop() {
    }

    protected void onLoadStartedPlaceholder(Drawable placeholderDrawable) {
    }

    protected abstract void setResource(Drawable resource);

    public CustomViewTarget(T view) {
        // The view is checked for null before the size determiner is built over it.
        this.view = (T) o.ArgumentChecks.checkNotNull(view);
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    @Override // o.Target
    public final void getSize(SizeListener cb) {
        this.sizeDeterminer.getSize(cb);
    }

    @Override // o.Target
    public final void removeCallback(SizeListener cb) {
        this.sizeDeterminer.removeCallback(cb);
    }

    @Override // o.Target
    public final void onLoadStarted(Drawable placeholder) {
        // Registers the attach-state listener before the placeholder is handed to the subclass
        // hook; this does nothing when no listener exists or it is already added.
        maybeAddAttachStateListener();
        onLoadStartedPlaceholder(placeholder);
    }

    @Override // o.Target
    public final void onLoadCleared(Drawable placeholder) {
        // Pending size callbacks and the pre-draw listener are dropped first, so a cleared load is
        // never told a size later.
        this.sizeDeterminer.clearCallbacksAndListener();
        setResource(placeholder);
        if (!this.clearOnDetach) {
            maybeRemoveAttachStateListener();
        }
    }

    @Override // o.Target
    public final void setRequest(LoadRequest request) {
        setTag(request);
    }

    @Override // o.Target
    public final LoadRequest getRequest() {
        Object tag = getTag();
        // An empty tag yields null; any other object under this key that is not a LoadRequest
        // makes the call throw IllegalArgumentException.
        if (tag != null) {
            if (tag instanceof LoadRequest) {
                return (LoadRequest) tag;
            }
            throw new IllegalArgumentException("You must not pass non-R.id ids to setTag(id)");
        }
        return null;
    }

    static final class SizeDeterminer {
        /**
         * Listeners waiting for a valid size; getSize adds each one only once.
         */
        private final List<SizeListener> callbacks = new ArrayList();
        /**
         * Non-null only while a pre-draw listener is registered, which keeps it to at most one per
         * determiner.
         */
        private SizeDeterminerLayoutListener preDrawListener;
        private final View view;
        /**
         * When true and a layout is pending, getTargetDimen reports 0 instead of using the current
         * view size.
         */
        boolean waitForLayout;
        /**
         * Static cache shared by every determiner in the process, filled on first use and never
         * refreshed.
         */
        private static Integer screenDimension = null;

        SizeDeterminer(View view) {
            this.view = view;
        }

        /**
         * Returns the longer side of the default display; a 1080x2340 display gives 2340, which
         * later calls reuse.
         */
        private static int getMaxDisplayLength(Context context) {
            if (screenDimension == null) {
                Display defaultDisplay = o.ArgumentChecks.checkNotNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                screenDimension = Integer.valueOf(Math.max(point.x, point.y));
            }
            return screenDimension.intValue();
        }

        private void notifyCallbacks(int i, int i2) {
            // Iterates over a copy, so a listener that calls removeCallback or getSize while being
            // notified does not change the list mid-loop.
            Iterator it = new ArrayList(this.callbacks).iterator();
            while (it.hasNext()) {
                ((SizeListener) it.next()).onSizeReady(i, i2);
            }
        }

        void checkCurrentDimens() {
            if (this.callbacks.isEmpty()) {
                return;
            }
            int targetWidth = getTargetWidth();
            int targetHeight = getTargetHeight();
            if (areDimensionsValid(targetWidth, targetHeight)) {
                notifyCallbacks(targetWidth, targetHeight);
                // Notification is one-shot: after the listeners are told the size, the list and
                // the pre-draw listener are cleared.
                clearCallbacksAndListener();
            }
        }

        void getSize(SizeListener cb) {
            int targetWidth = getTargetWidth();
            int targetHeight = getTargetHeight();
            // A size already known is delivered at once, on the caller's thread, and the listener
            // is not queued.
            if (areDimensionsValid(targetWidth, targetHeight)) {
                cb.onSizeReady(targetWidth, targetHeight);
                return;
            }
            if (!this.callbacks.contains(cb)) {
                this.callbacks.add(cb);
            }
            if (this.preDrawListener == null) {
                ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
                SizeDeterminerLayoutListener sizeDeterminerLayoutListener = new SizeDeterminerLayoutListener(this);
                this.preDrawListener = sizeDeterminerLayoutListener;
                viewTreeObserver.addOnPreDrawListener(sizeDeterminerLayoutListener);
            }
        }

        void removeCallback(SizeListener cb) {
            this.callbacks.remove(cb);
        }

        void clearCallbacksAndListener() {
            ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
            // ViewTreeObserver throws IllegalStateException when it is used after it is no longer
            // alive, so removal is skipped in that case.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this.preDrawListener);
            }
            this.preDrawListener = null;
            this.callbacks.clear();
        }

        private boolean areDimensionsValid(int i, int i2) {
            return isDimensionValid(i) && isDimensionValid(i2);
        }

        private int getTargetHeight() {
            int paddingTop = this.view.getPaddingTop();
            int paddingBottom = this.view.getPaddingBottom();
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            // Missing layout params count as a requested size of 0, which moves getTargetDimen on
            // to the measured view size.
            return getTargetDimen(this.view.getHeight(), layoutParams != null ? layoutParams.height : 0, paddingTop + paddingBottom);
        }

        private int getTargetWidth() {
            int paddingLeft = this.view.getPaddingLeft();
            int paddingRight = this.view.getPaddingRight();
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            return getTargetDimen(this.view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingLeft + paddingRight);
        }

        /**
         * Example: param 300 and padding 20 give 280; MATCH_PARENT (-1) with a measured 500 gives
         * 480; WRAP_CONTENT with a measured 0 and no pending layout gives the screen length.
         */
        private int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
            int adjustedParamSize = paramSize - paddingSize;
            if (adjustedParamSize > 0) {
                return adjustedParamSize;
            }
            // Once a layout is pending, the current measured size may be stale, so 0 keeps the
            // caller waiting for the next pre-draw.
            if (this.waitForLayout && this.view.isLayoutRequested()) {
                return 0;
            }
            int adjustedViewSize = viewSize - paddingSize;
            if (adjustedViewSize > 0) {
                return adjustedViewSize;
            }
            // For LayoutParams.WRAP_CONTENT fall back to the screen size
            if (this.view.isLayoutRequested() || paramSize != ViewGroup.LayoutParams.WRAP_CONTENT) {
                // A result of 0 is not valid, so getSize queues the listener instead of reporting
                // a size.
                return 0;
            }
            if (Log.isLoggable("CustomViewTarget", Log.INFO)) {
                Log.i("CustomViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use .override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
            }
            return getMaxDisplayLength(this.view.getContext());
        }

        private boolean isDimensionValid(int i) {
            // Besides positive sizes, Integer.MIN_VALUE also counts as valid, so it goes to
            // listeners instead of being waited on.
            return i > 0 || i == Integer.MIN_VALUE;
        }

        static final class SizeDeterminerLayoutListener implements ViewTreeObserver.OnPreDrawListener {
            /**
             * Weak reference, so the view tree observer that holds this listener does not keep the
             * determiner and its view alive.
             */
            private final WeakReference<SizeDeterminer> sizeDeterminerRef;

            SizeDeterminerLayoutListener(SizeDeterminer sizeDeterminer) {
                this.sizeDeterminerRef = new WeakReference<>(sizeDeterminer);
            }

            @Override // android.view.ViewTreeObserver.OnPreDrawListener
            public boolean onPreDraw() {
                if (Log.isLoggable("CustomViewTarget", Log.VERBOSE)) {
                    Log.v("CustomViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                SizeDeterminer sizeDeterminer = this.sizeDeterminerRef.get();
                if (sizeDeterminer == null) {
                    // Returning true always lets the draw go ahead, even when the determiner has
                    // been collected.
                    return true;
                }
                sizeDeterminer.checkCurrentDimens();
                return true;
            }
        }
    }

    public String toString() {
        return "Target for: " + this.view;
    }

    private void setTag(Object tag) {
        this.view.setTag(TAG_ID, tag);
    }

    private Object getTag() {
        return this.view.getTag(TAG_ID);
    }

    private void maybeAddAttachStateListener() {
        View.OnAttachStateChangeListener onAttachStateChangeListener = this.attachStateListener;
        // Nothing to do when no listener was set or it is already registered.
        if (onAttachStateChangeListener == null || this.isAttachListenerAdded) {
            return;
        }
        this.view.addOnAttachStateChangeListener(onAttachStateChangeListener);
        this.isAttachListenerAdded = true;
    }

    private void maybeRemoveAttachStateListener() {
        View.OnAttachStateChangeListener onAttachStateChangeListener = this.attachStateListener;
        // Removal happens only when the flag shows the listener is currently registered.
        if (onAttachStateChangeListener == null || !this.isAttachListenerAdded) {
            return;
        }
        this.view.removeOnAttachStateChangeListener(onAttachStateChangeListener);
        this.isAttachListenerAdded = false;
    }
}
