/*
 * Single shared ImageViewTarget whose onTransact returns null for any input. Callers get it
 * through getInstance.
 */
package o;

public final class NullImageViewTarget implements ImageViewTarget {
    private static final NullImageViewTarget instance = new NullImageViewTarget();

    @Override // o.ImageViewTarget
    public io.sentry.rrweb.read onTransact(ReplayEventSource value) {
        return null;
    }

    private NullImageViewTarget() {
    }

    public static NullImageViewTarget getInstance() {
        return instance;
    }
}
