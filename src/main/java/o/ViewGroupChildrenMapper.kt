/*
 * Turns a view into an iterator over its childViewsIterable result; non-ViewGroup views give null.
 */
package o

import android.view.View
import android.view.ViewGroup

internal object ViewGroupChildrenMapper : RequestFuture<View, Iterator<View>?> {
    override operator fun invoke(view: View): Iterator<View>? = (view as? ViewGroup)?.childViewsIterable()?.iterator()
}
