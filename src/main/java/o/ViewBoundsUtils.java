/*
 * Calls the four platform setters in left, top, right, bottom order; the next layout pass can
 * overwrite these bounds.
 */
package o;

import android.view.View;

/**
 * Sets a view's bounds without a layout pass.
 */
class ViewBoundsUtils {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
