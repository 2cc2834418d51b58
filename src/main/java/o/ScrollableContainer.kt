/*
 * Reports whether scrolling is enabled and whether a view shows partly.
 */
package o

import android.view.View

public interface ScrollableContainer {
   public abstract fun getScrollEnabled(): Boolean

   /**
    * The view may be null.
    */
   public abstract fun isPartiallyScrolledInView(view: View?): Boolean
}
