/*
 * Maps a rectangle from a descendant view's coordinates into those of an ancestor ViewGroup.
 * transformMatrixToAncestor() builds the matrix by recursing up to the ancestor and applying each
 * level's position, scroll and view transform. getDescendantRect() maps the rectangle through that
 * matrix and rounds the result back to integers, reusing a per-thread Matrix and RectF across
 * calls.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewRectUtils {
    /**
     * Each thread keeps one Matrix and one RectF, so calls on different threads never share them.
     */
    private static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    private static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

    public ViewRectUtils() {
    }

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        ThreadLocal<Matrix> matrixLocal = matrixCache;
        Matrix m = matrixLocal.get();
        if (m == null) {
            m = new Matrix();
            matrixLocal.set(m);
        } else {
            // A reused matrix still holds the previous call's transform and must be reset before
            // building a new one.
            m.reset();
        }

        transformMatrixToAncestor(parent, descendant, m);
        ThreadLocal<RectF> rectLocal = rectFCache;
        RectF rectF = rectLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            rectLocal.set(rectF);
        }

        rectF.set(out);
        m.mapRect(rectF);
        // Adding 0.5 before the int cast rounds non-negative values to the nearest integer (10.6
        // becomes 11), while negative values are truncated toward zero.
        out.set((int)(rectF.left + 0.5F), (int)(rectF.top + 0.5F), (int)(rectF.right + 0.5F), (int)(rectF.bottom + 0.5F));
    }

    public static void offsetDescendantRect(ViewGroup parent, View descendant, Rect out) {
        // Starts from the descendant's full local area, 0,0 to its width and height.
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        getDescendantRect(parent, descendant, out);
    }

    private static void transformMatrixToAncestor(ViewParent ancestor, View view, Matrix m) {
        ViewParent parent = view.getParent();
        // Recursion stops at the ancestor or at a parent that is not a View. Because it runs
        // before the pre-multiplications, the outer levels' transforms are applied last when
        // points are mapped, giving descendant-to-ancestor order.
        if (parent instanceof View && parent != ancestor) {
            View vp = (View)parent;
            transformMatrixToAncestor(ancestor, vp, m);
            m.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }

        m.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            m.preConcat(view.getMatrix());
        }

    }
}
