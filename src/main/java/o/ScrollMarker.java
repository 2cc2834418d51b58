/*
 * Holds the mutable state of one scroll marker: its view, scroll-state and scroll listeners, the
 * fling and active-scroll flags, and two timeouts. Every member is a plain getter or setter, with
 * no checks and no synchronization, so callers must keep values consistent and confine access to
 * one thread.
 */
package o;

public final class ScrollMarker implements Marker {

    private ViewListener viewListener = null;
    private boolean isPartiallyScrolledInView = false;
    private ScrollStateListener scrollStateListener = null;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean flinging = false;
    private boolean activelyScrolling = false;
    /**
     * The boxed Long lets each timeout be null, its starting value. The getters return null until
     * the matching setter is called, so callers must check before unboxing.
     */
    private Long idleTimeout = null;
    private Long maxIdleTimeout = null;
    private ScrollListener scrollListener = null;

    public ViewListener getViewListener() {
        return viewListener;
    }

    public boolean isPartiallyScrolledInView() {
        return isPartiallyScrolledInView;
    }

    public ScrollStateListener getScrollStateListener() {
        return scrollStateListener;
    }

    public void setScrollStateListener(ScrollStateListener
                                               scrollStateListener) {
        this.scrollStateListener = scrollStateListener;
    }

    public boolean isActivelyScrolling() {
        return activelyScrolling;
    }

    public void setActivelyScrolling(boolean activelyScrolling) {
        this.activelyScrolling = activelyScrolling;
    }

    public Long getIdleTimeout() {
        return idleTimeout;
    }

    public void setMaxIdleTimeout(Long maxIdleTimeout) {
        this.maxIdleTimeout = maxIdleTimeout;
    }

    public Long getMaxIdleTimeout() {
        return maxIdleTimeout;
    }

    public void setIdleTimeout(Long idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setFlinging(boolean flinging) {
        this.flinging = flinging;
    }

    public boolean isFlinging() {
        return flinging;
    }
}
