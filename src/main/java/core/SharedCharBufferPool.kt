/*
 * Shared pool whose buffers are obtained with size 128 and returned through consume.
 */
package core

object SharedCharBufferPool : CharBufferPool() {
    fun createBuffer(): CharArray = super.obtain(128)
    fun consume(buffer: CharArray) = recycle(buffer)
}
