/*
 * Tracks which element indices of a structure are marked, delegating to IndexMarker, and keeps the
 * result of the last readIfAbsent callback for isAbsentNullable.
 */
package o

class ElementPresenceTracker(descriptor: StructureDescriptor) {
    private val elementMarker: IndexMarker
    private var absentNullable = false

    val isAbsentNullable: Boolean
        get() = absentNullable

    fun mark(i: Int) {
        elementMarker.mark(i)
    }

    fun nextUnmarkedIndex(): Int = elementMarker.nextUnmarkedIndex()

    init {
        elementMarker = IndexMarker(descriptor, ::readIfAbsent)
    }

    private fun readIfAbsent(descriptor: StructureDescriptor, i: Int): Boolean {
        // True only for an element that is not optional yet accepts null; each call overwrites the
        // earlier result.
        absentNullable = !descriptor.isOptionalAt(i) && descriptor.descriptorAt(i).acceptsNull()
        return absentNullable
    }
}
