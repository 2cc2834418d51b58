/*
 * Smoothly scrolls a RecyclerView to a target adapter position in two phases. While the target
 * view is not laid out, onSeekTargetStep counts down accumulatedDx and accumulatedDy. Each time
 * both reach zero, scrollToTarget starts another linear scroll of about 10000 pixels toward the
 * target and stores its direction in targetPoint. Once the target view is found, onTargetFound
 * fits it into the padded area with a decelerating scroll, using targetPoint's signs as snap
 * preferences. onStop clears the shared state so the scroller can be reused.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.RecyclerView;

public class LinearTargetScroller extends RecyclerView.SmoothScroller {
    /**
     * Direction of the last seek scroll; its signs become the snap preferences in onTargetFound,
     * and it is null before the first seek and after onStop.
     */
    protected PointF targetPoint;
    /**
     * Computed on first use by getMillisPerPixel and then cached; hasMillisPerPixel tells whether
     * it is set.
     */
    private float millisPerPixel;
    protected final LinearInterpolator linearInterpolator = new LinearInterpolator();
    protected final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private boolean hasMillisPerPixel = false;
    /**
     * Pixels left of the current seek scroll on each axis; both reaching zero triggers the next
     * seek.
     */
    protected int accumulatedDx = 0;
    protected int accumulatedDy = 0;
    private final DisplayMetrics displayMetrics;

    public LinearTargetScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.SmoothScroller
    public void onStart() {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.SmoothScroller
    public void onStop() {
        this.accumulatedDy = 0;
        this.accumulatedDx = 0;
        this.targetPoint = null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.SmoothScroller
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        // A positive seek direction aligns the view's end, a negative one its start, and with no
        // direction (0) the view moves only if it sticks out.
        int dx = computeDeltaX(targetView, getDeltaXSign());
        int dy = computeDeltaY(targetView, getDeltaYSign());
        // Time is based on the straight-line length: dx 30 and dy 40 give 50 pixels.
        int distance = (int) Math.sqrt((dx * dx) + (dy * dy));
        int time = calculateTimeForDistance(distance);
        // A zero distance gives time 0, so no scroll is issued when the view already fits. The
        // deltas are negated because they say how far the view must move, the opposite of the
        // scroll.
        if (time > 0) {
            action.update(-dx, -dy, time, this.decelerateInterpolator);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.SmoothScroller
    public void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        // With no children laid out there is nothing to scroll toward.
        if (getChildCount() == 0) {
            stop();
            return;
        }
        // With 100 left, a step of 30 leaves 70, and a step of 120 overshoots and leaves 0.
        this.accumulatedDx = clampSameDirection(this.accumulatedDx, dx);
        this.accumulatedDy = clampSameDirection(this.accumulatedDy, dy);
        int clampSameDirection = this.accumulatedDx;
        // A new seek scroll starts only when both axes are used up.
        if (clampSameDirection == 0 && this.accumulatedDy == 0) {
            scrollToTarget(action);
        }
    }

    protected float computeMillisPerPixel(DisplayMetrics displayMetrics) {
        // At 160 dpi this is 0.15625 ms per pixel, so higher-density screens scroll more pixels
        // per millisecond.
        return 25.0f / displayMetrics.densityDpi;
    }

    private float getMillisPerPixel() {
        if (!this.hasMillisPerPixel) {
            this.millisPerPixel = computeMillisPerPixel(this.displayMetrics);
            this.hasMillisPerPixel = true;
        }
        return this.millisPerPixel;
    }

    protected int calculateTimeForDistance(int dx) {
        // Stretches the linear time for the decelerating snap: 100 ms becomes ceil(100 / 0.3356) =
        // 298 ms.
        return (int) Math.ceil(calculateTimeForPixels(dx) / 0.3356d);
    }

    protected int calculateTimeForPixels(int dx) {
        // ceil keeps any non-zero distance at 1 ms or more; 10000 pixels at 160 dpi give 1563 ms.
        return (int) Math.ceil(Math.abs(dx) * getMillisPerPixel());
    }

    /**
     * -1 aligns starts, 1 aligns ends, and 0 moves only when the child sticks out, checking the
     * start first.
     */
    public int computeSnapDelta(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        if (snapPreference == -1) {
            return boxStart - viewStart;
        }
        // For a view at 10..200 in a box of 0..150, startDelta is -10 and so not positive, and
        // endDelta -50 is returned, moving the view up by 50.
        if (snapPreference == 0) {
            int startDelta = boxStart - viewStart;
            if (startDelta > 0) {
                return startDelta;
            }
            int endDelta = boxEnd - viewEnd;
            if (endDelta < 0) {
                return endDelta;
            }
            return 0;
        } else if (snapPreference == 1) {
            return boxEnd - viewEnd;
        } else {
            throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
        }
    }

    public int computeDeltaY(View view, int type) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || !layoutManager.canScrollVertically()) {
            return 0;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Margins widen the view's decorated bounds and padding narrows the box, so the view is
        // fitted inside the padded area.
        return computeSnapDelta(layoutManager.getDecoratedTop(view) - params.topMargin, layoutManager.getDecoratedBottom(view) + params.bottomMargin, layoutManager.getPaddingTop(), layoutManager.getHeight() - layoutManager.getPaddingBottom(), type);
    }

    public int computeDeltaX(View view, int type) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
            return 0;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return computeSnapDelta(layoutManager.getDecoratedLeft(view) - params.leftMargin, layoutManager.getDecoratedRight(view) + params.rightMargin, layoutManager.getPaddingLeft(), layoutManager.getWidth() - layoutManager.getPaddingRight(), type);
    }

    protected int getDeltaXSign() {
        PointF pointF = this.targetPoint;
        if (pointF != null && pointF.x != 0.0f) {
            return this.targetPoint.x > 0.0f ? 1 : -1;
        }
        return 0;
    }

    protected int getDeltaYSign() {
        PointF pointF = this.targetPoint;
        if (pointF != null && pointF.y != 0.0f) {
            return this.targetPoint.y > 0.0f ? 1 : -1;
        }
        return 0;
    }

    // Scrolls a long way toward the target position until its view is laid out; jumps there if no direction is known.
    protected void scrollToTarget(RecyclerView.SmoothScroller.Action action) {
        PointF scrollVector = computeScrollVectorForPosition(getTargetPosition());
        // Without a usable direction, the layout jumps straight to the position and the scroller
        // stops.
        if (scrollVector == null || (scrollVector.x == 0.0f && scrollVector.y == 0.0f)) {
            action.jumpTo(getTargetPosition());
            stop();
            return;
        }
        normalize(scrollVector);
        this.targetPoint = scrollVector;
        // A direction of (1, 0) leaves 10000 pixels to scroll on x and 0 on y.
        this.accumulatedDx = (int) (scrollVector.x * 10000.0f);
        this.accumulatedDy = (int) (scrollVector.y * 10000.0f);
        int time = calculateTimeForPixels(10000);
        // The scroll and its time are 20% larger than the counted distance. The countdown
        // therefore reaches zero and a new seek is issued before this scroll runs out.
        action.update((int) (this.accumulatedDx * 1.2f), (int) (this.accumulatedDy * 1.2f), (int) (time * 1.2f), this.linearInterpolator);
    }

    // Remaining distance after the step, or 0 once it is used up or has changed sign.
    private int clampSameDirection(int dist, int remaining) {
        int current = dist - remaining;
        // A product of zero or below means the step reached or crossed zero, so the remainder is
        // clamped to 0 instead of changing sign.
        if (dist * current <= 0) {
            return 0;
        }
        return current;
    }
}
