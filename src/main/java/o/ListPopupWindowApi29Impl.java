/*
 * Holds the box type that SVG geometry is measured in; the outer class only groups it and cannot
 * be instantiated.
 */
package o;

/** Geometry of an SVG image. */
public final class ListPopupWindowApi29Impl {
    private ListPopupWindowApi29Impl() {
    }

    /** A box: its corner and size (a view box, a viewport). */
    public static final class asBinder {
        final float minX;
        final float minY;
        final float width;
        final float height;

        /**
         * The four values are stored as given with no check, so a zero or negative width or height
         * is kept.
         */
        public asBinder(float minX, float minY, float width, float height) {
            this.minX = minX;
            this.minY = minY;
            this.width = width;
            this.height = height;
        }
    }
}
