/*
 * Its only constructor passes the view straight to CustomViewTarget, and the class stays abstract.
 */
package o;

import android.view.View;

/** A load target bound to a view: {@link CustomViewTarget}, under the name the target factory uses. */
public abstract class ViewBoundTarget<T extends View, Z> extends CustomViewTarget<T, Z> {
    protected ViewBoundTarget(T view) {
        super(view);
    }
}
