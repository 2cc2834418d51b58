/*
 * Folds one value's hash into a running seed with factor 31, counting null as zero.
 */
package core

internal object HashCombiner {
    @JvmStatic
    fun combineHash(seed: Int, value: Any?): Int = seed * 31 + (value?.hashCode() ?: 0)
}
