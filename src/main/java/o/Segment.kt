/*
 * The no-argument constructor makes a fresh, unshared array of SIZE bytes that the segment owns,
 * with pos = limit = 0, so it holds no readable bytes and has room for SIZE.
 */
package o

/**
 * A piece of a byte buffer: bytes [pos, limit) of [data]. [shared] segments share their array with
 * another segment and are never recycled; [next] and [owner] link a segment into a buffer or into
 * the pool's free list (a free segment has no owner).
 */
class Segment(
    @JvmField val data: ByteArray,
    @JvmField var pos: Int,
    @JvmField var limit: Int,
    @JvmField var shared: Boolean,
    @JvmField val ownsData: Boolean,
) {
    @JvmField var next: Segment? = null
    @JvmField var owner: Segment? = null

    constructor() : this(ByteArray(SIZE), 0, 0, false, true)

    companion object {
        const val SIZE = 8192
    }
}
