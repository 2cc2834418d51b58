/*
 * Displays an animated image as an Android Drawable, drawing whatever frame a FrameLoader
 * currently holds and redrawing each time the loader reports a new frame. The drawable subscribes
 * to the loader only while it is both started and visible, and it unsubscribes on stop, on hide,
 * or once no View callback is attached. It counts completed loops in onFrameReady, and when a loop
 * limit is set and reached it notifies registered callbacks and stops. Copies made through the
 * constant state share the same loader.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.bumptech.glide.Glide;

import java.nio.ByteBuffer;
import java.util.List;

public class AnimatedFrameDrawable extends Drawable implements FrameLoader.FrameCallback, Animatable, AnimationCallbackHost {
    /**
     * Shared with every drawable made from getConstantState(), so those drawables read frames from
     * one loader.
     */
    private final DrawableState state;
    /**
     * Set by onBoundsChange so that draw recomputes drawRect only after a size change.
     */
    private boolean boundsChanged;
    private boolean recycled;
    /**
     * Running means subscribed to the loader; started means requested by the caller. A hidden
     * drawable stays started but not running, so showing it again resumes.
     */
    private boolean running;
    private boolean started;
    private boolean visible = true;
    private int loopLimit = -1;
    /**
     * Completed passes through the frames; start() resets it, so a restart gets the full loop
     * limit again.
     */
    private int currentLoop;
    private Paint paint;
    private Rect drawRect;
    private List<AnimationCallbackHost.AnimationCallback> callbacks;

    static final class DrawableState extends Drawable.ConstantState {

        final FrameLoader frameLoader;

        DrawableState(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return newDrawable();
        }

        @Override
        public Drawable newDrawable() {
            return new AnimatedFrameDrawable(this);
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }

    }

    /**
     * Package-level constructor used by DrawableState.newDrawable, which reuses the existing state
     * and loader.
     */
    AnimatedFrameDrawable(DrawableState state) {
        this.state = Checks.checkNotNull(state);
    }

    public AnimatedFrameDrawable(Context context, FrameDecoder decoder,
                              ImageTransformation<Bitmap> frameTransformation, int targetFrameWidth, int targetFrameHeight,
                              Bitmap firstFrame) {
        // The public constructor builds a new loader, so a drawable created this way shares no
        // frames with any other.
        this(new DrawableState(new FrameLoader(Glide.get(context),
            decoder, targetFrameWidth, targetFrameHeight, frameTransformation, firstFrame)));
    }

    public int getSize() {
        return state.frameLoader.getSize();
    }

    public Bitmap getFirstFrame() {
        return state.frameLoader.getFirstFrame();
    }

    public void setFrame(ImageTransformation<Bitmap> frameTransformation, Bitmap firstFrame) {
        state.frameLoader.setFrameTransformation(frameTransformation, firstFrame);
    }

    /** Stops after this many loops; -1 loops without limit. */
    public void setLoopCount(int loopCount) {
        loopLimit = loopCount;
    }

    @Override
    public void registerAnimationCallback(AnimationCallbackHost.AnimationCallback callback) {
        // The list is created on the first registration; adding the same callback twice makes it
        // notified twice.
        if (callbacks == null) {
            callbacks = new java.util.ArrayList<>();
        }
        callbacks.add(callback);
    }

    public ByteBuffer getBuffer() {
        return state.frameLoader.getBuffer();
    }

    public int getFrameCount() {
        return state.frameLoader.getFrameCount();
    }

    public int getFrameIndex() {
        return state.frameLoader.getCurrentIndex();
    }

    private void resetLoop() {
        currentLoop = 0;
    }

    @Override
    public void start() {
        started = true;
        // When not visible, start only records the request; a later setVisible(true) sees started
        // and subscribes.
        resetLoop();
        if (visible) {
            scheduleFrame();
        }
    }

    @Override
    public void stop() {
        started = false;
        stopRunning();
    }

    private void scheduleFrame() {
        Checks.checkArgument(!recycled,
            "You cannot start a recycled Drawable. Ensure thatyou clear any references to the Drawable when clearing the corresponding request.");

        // A single frame needs no subscription to the loader.
        if (state.frameLoader.getFrameCount() == 1) {
            invalidateSelf();
        } else if (!running) {
            running = true;
            state.frameLoader.subscribe(this);
            invalidateSelf();
        }
    }

    private void stopRunning() {
        running = false;
        state.frameLoader.unsubscribe(this);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        Checks.checkArgument(!recycled,
            "Cannot change the visibility of a recycled resource."
                + " Ensure that you unset the Drawable from your View before changing the View's"
                + " visibility.");
        this.visible = visible;
        // Hiding unsubscribes but leaves started set, so the animation resumes when the drawable
        // is shown again.
        if (!visible) {
            stopRunning();
        } else if (started) {
            scheduleFrame();
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public int getIntrinsicWidth() {
        return state.frameLoader.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return state.frameLoader.getHeight();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        boundsChanged = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (recycled) {
            return;
        }

        if (boundsChanged) {
            // With Gravity.FILL the draw rect is stretched to cover the whole bounds, so the frame
            // is scaled to fit whatever intrinsic size the loader reports.
            Gravity.apply(
                Gravity.FILL,
                getIntrinsicWidth(),
                getIntrinsicHeight(),
                getBounds(),
                getDrawRect());
            boundsChanged = false;
        }

        Bitmap currentFrame = state.frameLoader.getCurrentFrame();
        // The source rect is null, so the whole frame bitmap is scaled into drawRect.
        canvas.drawBitmap(currentFrame, null, getDrawRect(), getPaint());
    }

    @Override
    public void setAlpha(int i) {
        getPaint().setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        getPaint().setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    private Rect getDrawRect() {
        if (drawRect == null) {
            drawRect = new Rect();
        }
        return drawRect;
    }

    private Paint getPaint() {
        if (paint == null) {
            // Created lazily and shared by setAlpha and setColorFilter; the filter flag smooths
            // bitmap scaling.
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        }
        return paint;
    }

    /**
     * Walks up through Drawables that host this one as their callback until it reaches a
     * non-Drawable callback; the result is null when the chain is not attached to one.
     */
    private Drawable.Callback findRootCallback() {
        Drawable.Callback callback = getCallback();
        while (callback instanceof Drawable) {
            callback = ((Drawable) callback).getCallback();
        }
        return callback;
    }

    @Override
    public void onFrameReady() {
        // Without a root callback no redraw can be seen, so the drawable stops taking frames from
        // the loader.
        if (findRootCallback() == null) {
            stop();
            invalidateSelf();
            return;
        }

        invalidateSelf();

        // A loop is complete once the last frame has been shown.
        if (getFrameIndex() == getFrameCount() - 1) {
            currentLoop++;
        }

        if (loopLimit != -1 && currentLoop >= loopLimit) {
            // Callbacks are notified before stop(), so a callback that calls start() has its
            // restart undone by the stop that follows.
            notifyAnimationEnd();
            stop();
        }
    }

    private void notifyAnimationEnd() {
        if (callbacks != null) {
            // The size is read once, so callbacks added during notification are not called this
            // time.
            int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                callbacks.get(i).onAnimationEnd(this);
            }
        }
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    public void recycle() {
        // Drawing becomes a no-op, and any later start or visibility change is rejected by the
        // recycled checks.
        recycled = true;
        state.frameLoader.clear();
    }
}
