package o

import android.view.VelocityTracker
import kotlin.math.hypot

/**
 * Lightweight 2D vector representing a swipe direction.
 *
 * Provides direction comparison via [dotExceeds].
 */
class Vector2 {
    /** Horizontal component (positive = right, negative = left). */
    @JvmField
    val x: Double
    /** Vertical component (positive = down, negative = up). */
    @JvmField
    val y: Double
    /** Euclidean length of the vector. */
    val length: Double

    companion object {
        private val LEFT = Vector2(-1.0, 0.0)
        private val RIGHT = Vector2(1.0, 0.0)
        private val UP = Vector2(0.0, -1.0)
        private val DOWN = Vector2(0.0, 1.0)

        /**
         * Diagonals have length √2, but the constructor's unit components make their direction
         * comparable with the axis vectors.
         */
        private val UP_RIGHT = Vector2(1.0, -1.0)
        private val DOWN_RIGHT = Vector2(1.0, 1.0)
        private val UP_LEFT = Vector2(-1.0, -1.0)
        private val DOWN_LEFT = Vector2(-1.0, 1.0)

        /** Zero-length vector used as a fallback for unknown types. */
        private val ZERO = Vector2(0.0, 0.0)

        /**
         * Returns the direction vector for the given direction flags
         * (1 = right, 2 = left, 4 = up, 8 = down).
         * Returns [ZERO] for any other value.
         */
        fun forType(type: Int): Vector2 = when (type) {
            // Diagonal types are sums of two flags, for example 5 = right + up and 10 = left +
            // down.
            2 -> LEFT
            1 -> RIGHT
            4 -> UP
            8 -> DOWN
            5 -> UP_RIGHT
            9 -> DOWN_RIGHT
            6 -> UP_LEFT
            10 -> DOWN_LEFT
            else -> ZERO
        }

        /**
         * Extracts a direction vector from a [VelocityTracker], in pixels per second.
         */
        fun fromVelocity(velocityTracker: VelocityTracker): Vector2 {
            // 1000 sets the units to pixels per second.
            velocityTracker.computeCurrentVelocity(1000)
            return Vector2(
                velocityTracker.xVelocity.toDouble(),
                velocityTracker.yVelocity.toDouble()
            )
        }
    }

    constructor(x: Double, y: Double) {
        this.x = x
        this.y = y
        this.length = hypot(x, y)
        // At length 0.1 or less the unit components stay zero, so dotUnit gives 0.0 instead of
        // dividing by a tiny length.
        val hasDirection = length > 0.1
        val unitX = if (hasDirection) x / length else 0.0
        val unitY = if (hasDirection) y / length else 0.0
        _unitX = unitX
        _unitY = unitY
    }

    /** Unit direction components; zero when [length] is negligible. */
    private val _unitX: Double
    private val _unitY: Double

    /**
     * Dot product of the unit directions of this vector and [other].
     * Returns 0.0 when either vector has near-zero [length].
     */
    private fun dotUnit(other: Vector2): Double {
        // Example: RIGHT with UP_RIGHT gives 1 * 0.707 + 0 * -0.707 ≈ 0.707, so a 0.5 threshold
        // passes and 0.8 fails.
        return _unitX * other._unitX + _unitY * other._unitY
    }

    /**
     * Returns true if the unit-direction dot product exceeds [threshold].
     */
    fun dotExceeds(other: Vector2, threshold: Double): Boolean {
        return dotUnit(other) > threshold
    }
}
