/*
 * Snaps a RecyclerView to a chosen item both after a fling and after any scroll comes to rest.
 * attachToRecyclerView installs this object as the view's fling listener along with a scroll
 * listener, creates a decelerating Scroller, and snaps once right away. A fast enough fling
 * becomes a smooth scroll to the position that the subclass picks in getPositionAfterFling. When
 * content stops moving, snapToTarget asks the subclass for the snap view and the pixel offset to
 * it, then smooth-scrolls by that offset.
 */
package o;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlingSnapper extends androidx.recyclerview.widget.RecyclerView.OnFlingListener {
    /**
     * Null until attachToRecyclerView is given a view; both listeners read it.
     */
    RecyclerView recyclerView;
    /**
     * Created on each attach from the view's context, so calculateScrollDistance needs an attach
     * first.
     */
    private Scroller scroller;
    private final androidx.recyclerview.widget.RecyclerView.OnScrollListener scrollListener = new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        // Set by any nonzero scroll delta, so reaching idle without movement does not trigger a
        // snap.
        boolean hasScrolled = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Snap only once a scroll that actually moved the content has come to rest.
            if (newState == 0 && this.hasScrolled) {
                // Cleared before snapping because the snap's own scroll sets it again, so the next
                // idle re-checks and scrolls only if an offset remains.
                this.hasScrolled = false;
                FlingSnapper.this.snapToTarget();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!(dx == 0 && dy == 0)) {
                this.hasScrolled = true;
            }
        }
    };

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int getPositionAfterFling(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        boolean handled = false;
        if (layoutManager == null) {
            return false;
        }
        if (this.recyclerView.getAdapter() == null) {
            return false;
        }
        int minFlingVelocity = this.recyclerView.getMinFlingVelocity();
        // Flings slower than the view's minimum on both axes return false and are left to default
        // handling; with a minimum of 50, a velocity of (30, -80) still tries to snap because 80
        // exceeds 50.
        if ((Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity) && snapForFling(layoutManager, velocityX, velocityY)) {
            handled = true;
        }
        return handled;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView currentRecyclerView = this.recyclerView;
        // Attaching the same view again does nothing, which avoids the already-set exception in
        // setupRecyclerView.
        if (currentRecyclerView != recyclerView) {
            if (currentRecyclerView != null) {
                detachFromRecyclerView();
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                setupRecyclerView();
                this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                // Snaps at once so the view starts aligned.
                snapToTarget();
            }
        }
    }

    private void setupRecyclerView() {
        // Refuses to share the view with another fling listener.
        if (this.recyclerView.getOnFlingListener() == null) {
            this.recyclerView.addOnScrollListener(this.scrollListener);
            this.recyclerView.setOnFlingListener(this);
            return;
        }
        throw new IllegalStateException("An instance of OnFlingListener already set.");
    }

    private void detachFromRecyclerView() {
        this.recyclerView.removeOnScrollListener(this.scrollListener);
        this.recyclerView.setOnFlingListener(null);
    }

    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        // Flings from the origin with no bounds, so the final position is the distance travelled;
        // a fling ending at (0, 1200) means 1200 pixels down.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return new int[]{this.scroller.getFinalX(), this.scroller.getFinalY()};
    }

    private boolean snapForFling(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Only layout managers that can report a scroll direction can be driven by the smooth
        // scroller.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }
        RecyclerView.SmoothScroller createSmoothScroller = createSmoothScroller(layoutManager);
        if (createSmoothScroller == null) {
            return false;
        }
        int positionAfterFling = getPositionAfterFling(layoutManager, velocityX, velocityY);
        // A result of -1 from the subclass means there is no target, so the fling is left
        // unhandled.
        if (positionAfterFling == -1) {
            return false;
        }
        createSmoothScroller.setTargetPosition(positionAfterFling);
        layoutManager.startSmoothScroll(createSmoothScroller);
        return true;
    }

    void snapToTarget() {
        View findSnapView;
        if (this.recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (layoutManager != null && (findSnapView = findSnapView(layoutManager)) != null) {
                int[] calculateDistanceToFinalSnap = calculateDistanceToFinalSnap(layoutManager, findSnapView);
                // Nothing is scrolled when the snap view is already aligned on both axes.
                if (calculateDistanceToFinalSnap[0] != 0 || calculateDistanceToFinalSnap[1] != 0) {
                    this.recyclerView.smoothScrollBy(calculateDistanceToFinalSnap[0], calculateDistanceToFinalSnap[1]);
                }
            }
        }
    }

    protected RecyclerView.SmoothScroller createSmoothScroller(RecyclerView.LayoutManager layoutManager) {
        return createScrollerInternal(layoutManager);
    }

    @Deprecated
    protected LinearTargetScroller createScrollerInternal(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearTargetScroller(this.recyclerView.getContext()) {
            @Override
            public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                if (FlingSnapper.this.recyclerView != null) {
                    FlingSnapper flingSnapper = FlingSnapper.this;
                    int[] calculateDistanceToFinalSnap = flingSnapper.calculateDistanceToFinalSnap(flingSnapper.recyclerView.getLayoutManager(), targetView);
                    int dx = calculateDistanceToFinalSnap[0];
                    int dy = calculateDistanceToFinalSnap[1];
                    // Duration comes from the larger of the two axis distances, so both axes
                    // finish together.
                    int calculateTimeForDeceleration = calculateTimeForDistance(Math.max(Math.abs(dx), Math.abs(dy)));
                    // A non-positive time leaves the action as it was.
                    if (calculateTimeForDeceleration > 0) {
                        action.update(dx, dy, calculateTimeForDeceleration, this.decelerateInterpolator);
                    }
                }
            }

            @Override
            protected float computeMillisPerPixel(DisplayMetrics displayMetrics) {
                // Returns 100 divided by the density dpi, for example 0.25 at 400 dpi, which is
                // 100 per inch on any screen.
                return 100.0f / ((float) displayMetrics.densityDpi);
            }
        };
    }
}
