/*
 * Builds a string in a char array borrowed from SharedCharBufferPool and grows the array by
 * copying whenever a write would overflow it. toString reads only the written part, and release
 * hands the current array back to the pool.
 */
package app

import core.SharedCharBufferPool

/** Text written into a char buffer lent by [SharedCharBufferPool]; [release] hands it back. */
class PooledStringWriter {
    private var array: CharArray = SharedCharBufferPool.createBuffer()
    private var size = 0

    fun write(char: Char) {
        ensure(1)
        array[size++] = char
    }

    fun write(text: String) {
        ensure(text.length)
        text.toCharArray(array, size)
        size += text.length
    }

    /** Writes [text] in quotes, escaping quotes, backslashes and control characters. */
    fun writeQuoted(text: String) {
        write('"')
        for (char in text) {
            when {
                char == '"' || char == '\\' -> { write('\\'); write(char) }
                char == '\n' -> write("\\n")
                char == '\r' -> write("\\r")
                char == '\t' -> write("\\t")
                char == '\b' -> write("\\b")
                char == '\u000C' -> write("\\f")
                char < ' ' -> write("\\u" + char.code.toString(16).padStart(4, '0'))
                else -> write(char)
            }
        }
        write('"')
    }

    private fun ensure(more: Int) {
        if (size + more > array.size) {
            // The new size is at least double the old one. For example, a 16-char buffer holding
            // 15 chars that receives a 4-char write grows to 32, while a write larger than that
            // grows the buffer to exactly size plus more.
            array = array.copyOf(maxOf(size + more, array.size * 2))
        }
    }

    fun release() {
        SharedCharBufferPool.consume(array)
    }

    override fun toString(): String = String(array, 0, size)
}
