/*
 * The iterator reads the group's children by index and checks childCount afresh on each hasNext;
 * its remove takes the last returned child out of the group itself. The two Iterable factories
 * wrap it: one yields every child, and the other passes the same iterator through
 * setSingleChoiceItems with ViewGroupChildrenMapper.
 */
@file:JvmName("ViewGroupChildren")

package o

import android.view.View
import android.view.ViewGroup

/**
 * Live iterator that re-reads childCount on every check, so children added during iteration are
 * visited.
 */
fun ViewGroup.childViewIterator(): MutableIterator<View> {
    class ChildIterator : MutableIterator<View> {
        /**
         * Index of the next child to return; next moves it forward and remove moves it back.
         */
        private var index: Int = 0

        override fun hasNext(): Boolean {
            return index < this@childViewIterator.childCount
        }

        override fun next(): View {
            // Past the last child, getChildAt yields null, so this throws
            // IndexOutOfBoundsException.
            return getChildAt(index++) ?: throw IndexOutOfBoundsException()
        }

        override fun remove() {
            // Steps index back so the next child, now shifted down one place, is not skipped.
            // Calling this before next() passes -1.
            this@childViewIterator.removeViewAt(--index)
        }
    }
    return ChildIterator()
}

fun ViewGroup.childViewsIterable(): publishBrazePushAction<View> {
    return object : publishBrazePushAction<View> {
        /**
         * Each call builds a fresh iterator that starts at the first child.
         */
        override fun iterator(): Iterator<View> = childViewIterator()
    }
}

fun ViewGroup.nonNullViewsIterable(): publishBrazePushAction<View> {
    return object : publishBrazePushAction<View> {
        override fun iterator(): Iterator<View> = setSingleChoiceItems(this@nonNullViewsIterable.childViewsIterable().iterator(), ViewGroupChildrenMapper)
    }
}
