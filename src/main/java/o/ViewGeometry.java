/*
 * Computes how much of the window's system bars and display cutout overlaps a view, and where a
 * descendant sits inside an ancestor. getOverflowInsets reads the root view's insets through the
 * helper that getWindowInsets picks by Android version. It then clips those insets against the
 * view's visible rectangle. getDescendantBounds maps a view's drawing rect into ancestor
 * coordinates. Both return null when the layout or inset data they need is unavailable.
 */
package o;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.util.Objects;

// Helpers for working with view geometry.
public final class ViewGeometry {
    // Get window insets on Android 11 and above.
    private static final Edges getInsetsApi30(View view) {
        // getRootWindowInsets returns null while the view is not attached to a window, and that
        // null is passed on to the caller.
        WindowInsets windowInsets = view.getRootWindowInsets();

        if (windowInsets == null) {
            return null;
        }

        // Asks for the union of four inset types, so each side gets the largest inset among the
        // status bar, cutout, navigation bar and caption bar.
        Insets systemInsets = windowInsets.getInsets(WindowInsets.Type.statusBars()
                | WindowInsets.Type.displayCutout()
                | WindowInsets.Type.navigationBars()
                | WindowInsets.Type.captionBar());

        if (systemInsets == null) {
            return null;
        }

        // Insets holds int pixel values, which are widened to float for Edges.
        float paddingTop = systemInsets.top;
        float paddingRight = systemInsets.right;
        float paddingBottom = systemInsets.bottom;
        float paddingLeft = systemInsets.left;

        return new Edges(
                paddingTop,
                paddingRight,
                paddingBottom,
                paddingLeft
        );
    }

    // Get window insets on Android 10 and below.
    private static final Edges getInsetsLegacy(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();

        if (windowInsets == null) {
            return null;
        }

        float paddingTop = windowInsets.getSystemWindowInsetTop();
        float paddingRight = windowInsets.getSystemWindowInsetRight();
        // Bottom takes the smaller of the system-window and stable insets. For example, 900 and
        // 120 give 120.
        float paddingBottom = Math.min(
                windowInsets.getSystemWindowInsetBottom(),
                windowInsets.getStableInsetBottom());
        float paddingLeft = windowInsets.getSystemWindowInsetLeft();


        return new Edges(
                paddingTop,
                paddingRight,
                paddingBottom,
                paddingLeft
        );
    }

    // Gets window insets.
    private static final Edges getWindowInsets(View view) {
        // VERSION_CODES.R is API 30, and releases below it use the older WindowInsets getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return getInsetsApi30(view);
        } else {
            return getInsetsLegacy(view);
        }
    }

    // Gets the part of the window insets that overlaps the given view.
    public static final Edges getOverflowInsets(View childView) {
        Objects.requireNonNull(childView, "");

        // A view with zero height gets null instead of computed insets.
        if (childView.getHeight() == 0) {
            return null;
        }

        View rootView = childView.getRootView();

        Objects.requireNonNull(rootView);

        // Insets are read from the root view, so they describe the whole window rather than the
        // child.
        Edges windowInsets = getWindowInsets(rootView);

        if (windowInsets == null) {
            return null;
        }

        // The root view's width and height serve as the screen extent for clipping the right and
        // bottom sides.
        float screenWidth = rootView.getWidth();
        float screenHeight = rootView.getHeight();

        Rect rect = new Rect();

        // Fills rect with the view's visible area in root coordinates, and its left and top anchor
        // the math below.
        childView.getGlobalVisibleRect(rect);

        // For top and left, each side is the inset minus the view's distance from that edge,
        // floored at 0. For example, a 60 px status bar and a view top of 20 give 40.
        float top = Math.max(windowInsets.getTop() - rect.top, 0);
        // For right and bottom, the inset shrinks by the gap between the view's far edge and the
        // screen edge. A view that reaches or passes the edge keeps the full inset.
        float right = Math.max(0 + windowInsets.getRight() + Math.min(rect.left + childView.getWidth() - screenWidth, 0), 0);
        // For example, bottom inset 100, screen height 2000, view top 1500 and height 450 give 100
        // + min(1950 − 2000, 0) = 50.
        float bottom = Math.max(0 + windowInsets.getBottom() + Math.min(rect.top + childView.getHeight() - screenHeight, 0), 0);
        float left = Math.max(windowInsets.getLeft() - rect.left, 0);

        return new Edges(
                top,
                right,
                bottom,
                left
        );
    }

    // Gets the bounds of a descendant view measured in the coordinate system of the ancestor view.
    public static final ViewRect getDescendantBounds(ViewGroup rootView, View childView) {
        Objects.requireNonNull(rootView, "");
        Objects.requireNonNull(childView, "");

        // A view with no parent is outside any hierarchy, so it gets null instead of being mapped.
        if (childView.getParent() == null) {
            return null;
        }

        Rect rect = new Rect();

        // The drawing rect is in the child's own coordinates and includes its scroll offset.
        childView.getDrawingRect(rect);

        try {
            // This throws IllegalArgumentException when childView is not a descendant of rootView.
            // The exception is caught, logged, and reported as null.
            rootView.offsetDescendantRectToMyCoords(childView, rect);
        } catch (IllegalArgumentException error) {
            error.printStackTrace();

            return null;
        }

        float x = rect.left;
        float y = rect.top;

        // Size is taken from the view itself, so only the position comes from the mapped rect.
        float width = childView.getWidth();
        float height = childView.getHeight();

        return new ViewRect(
                x,
                y,
                width,
                height
        );
    }
}
