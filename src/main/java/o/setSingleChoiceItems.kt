/*
 * Walks a tree in pre-order, keeping a stack of suspended sibling iterators. It descends after an
 * item with children, and after a leaf it pops back to the nearest level with items left. Example:
 * root [A, D], where A has children [B, C], yields A, B, C, D.
 */
package o

/**
 * Depth-first iterator over a tree: each item comes before the items that getChildIterator gives
 * for it (null or empty for a leaf), then the walk goes on with the item's siblings.
 */
internal class setSingleChoiceItems<T>(
    rootIterator: Iterator<T>,
    private val getChildIterator: (T) -> Iterator<T>?
) : Iterator<T> {
    private val stack = ArrayList<Iterator<T>>()
    private var iterator: Iterator<T> = rootIterator

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): T {
        val item = iterator.next()
        val childIterator = getChildIterator(item)
        if (childIterator != null && childIterator.hasNext()) {
            stack.add(iterator)
            iterator = childIterator
        } else {
            // Popping eagerly here keeps hasNext a plain check of the current iterator.
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.removeAt(stack.size - 1)
            }
        }
        return item
    }
}
