/*
 * Scans a JSON string with one moving position. peek skips ignorable characters; each expect or
 * consume call then advances past what it reads or throws SerializationException through fail.
 * consumeString decodes escapes and consumeLiteral returns quoted or bare text. consumeNull backs
 * up when a bare word starting with n is not null.
 */
package app

import core.JsonCharTables
import kotlinx.serialization.SerializationException

object TextLexers {
    fun create(format: StructuredTextFormat, source: String): TextLexer = TextLexer(source)
}

/** Reads JSON tokens from a string; the token classes and escapes come from [JsonCharTables]. */
class TextLexer(private val source: String) {
    private var position = 0

    /**
     * Characters beyond the table's length get class 0, the class that consumeLiteral keeps
     * reading through.
     */
    private fun tokenClass(char: Char): Int =
        if (char.code < JsonCharTables.tokenTable.size) JsonCharTables.tokenTable[char.code].toInt() else 0

    /**
     * The message carries the current position and the whole source. For example, reading the
     * string in {"a"1} and then expecting ':' fails with "Expected ':' at position 4 in '{"a"1}'".
     */
    private fun fail(message: String): Nothing = throw SerializationException("$message at position $position in '$source'")

    /** The next character that is not white space, without taking it; null at the end. */
    fun peek(): Char? {
        while (position < source.length && tokenClass(source[position]) == 3) position++
        return if (position < source.length) source[position] else null
    }

    fun expect(char: Char) {
        if (peek() != char) fail("Expected '$char'")
        position++
    }

    /** Takes the next character when it is [char]. */
    fun consume(char: Char): Boolean {
        if (peek() != char) return false
        position++
        return true
    }

    fun consumeString(): String {
        expect('"')
        val text = StringBuilder()
        while (true) {
            if (position >= source.length) fail("Unterminated string")
            val char = source[position++]
            when {
                char == '"' -> return text.toString()
                char != '\\' -> text.append(char)
                position >= source.length -> fail("Unterminated escape")
                source[position] == 'u' -> {
                    val hex = source.substring(position + 1, minOf(position + 5, source.length))
                    text.append(hex.toIntOrNull(16)?.takeIf { hex.length == 4 }?.toChar() ?: fail("Invalid unicode escape"))
                    position += 5
                }
                else -> {
                    val escape = source[position++]
                    // An escape whose table entry is the zero character, or whose code lies beyond
                    // the table, is rejected.
                    val meant = if (escape.code < JsonCharTables.escapeTable.size) JsonCharTables.escapeTable[escape.code] else 0.toChar()
                    if (meant == 0.toChar()) fail("Invalid escape '\\$escape'")
                    text.append(meant)
                }
            }
        }
    }

    /** A quoted string, or a bare word such as a number, true, false or null. */
    fun consumeLiteral(): String {
        if (peek() == '"') return consumeString()
        val start = position
        while (position < source.length && tokenClass(source[position]) == 0) position++
        if (position == start) fail("Expected a value")
        return source.substring(start, position)
    }

    /** Takes a bare null when one comes next. */
    fun consumeNull(): Boolean {
        if (peek() != 'n') return false
        val start = position
        if (consumeLiteral() == "null") return true
        // Restores the position so that a bare word such as nope is still there for the caller to
        // read.
        position = start
        return false
    }

    fun expectEndOfInput() {
        // Characters that peek skips may trail the value; anything else fails.
        if (peek() != null) fail("Unexpected trailing text")
    }
}
