/*
 * Keeps one flag per descriptor element, set by mark and by the scan.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Marks which elements of a structure were decoded. [nextUnmarkedIndex] walks the unmarked ones,
 * marking each, and returns the first for which [readIfAbsent] says it must still be read, or -1.
 */
class IndexMarker(
    private val descriptor: SerialDescriptor,
    private val readIfAbsent: (SerialDescriptor, Int) -> Boolean
) {
    private val marked = BooleanArray(descriptor.elementsCount)

    fun mark(index: Int) {
        marked[index] = true
    }

    fun nextUnmarkedIndex(): Int {
        for (index in marked.indices) {
            if (!marked[index]) {
                // Each index is marked before readIfAbsent is asked, so it is offered only once.
                // With three elements, 0 marked and readIfAbsent true only for 2, the call returns
                // 2 and the next call returns -1.
                marked[index] = true
                if (readIfAbsent(descriptor, index)) {
                    return index
                }
            }
        }
        return -1
    }
}
