@file:JvmName("ViewTreeSequences")

package app

import android.view.View
import android.view.ViewGroup
import o.nonNullViewsIterable

/**
 * Returns a lazy sequence of the given view followed by all of its descendant views.
 *
 * @param view Root of the view tree
 * @return Lazy sequence of the views in the view tree
 */
fun viewTree(view: View): Sequence<View> {
    // Lazy: the root comes first and descendants are visited only as the sequence is consumed.
    return sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.nonNullViewsIterable())
        }
    }
}
