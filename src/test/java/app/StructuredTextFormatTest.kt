/*
 * Checks a kotlinx.serialization text format using a Pair of a string and a map from ints to lists
 * of nullable doubles. It covers objects, lists, maps, nulls and escaping, tolerant decoding, and
 * the errors for trailing text, unknown keys and bad escapes.
 */
package app

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StructuredTextFormatTest {
    private val strategy = PairSerializer(String.serializer(), MapSerializer(Int.serializer(), ListSerializer(Double.serializer().nullable)))

    @Test
    fun encodesAndDecodesObjectsListsMapsAndNulls() {
        val value = "a \"b\"\n" to mapOf(1 to listOf(1.5, null), 2 to emptyList())
        val text = StructuredTextFormat.encodeToString(strategy, value)
        // The Pair's properties become the keys first and second, int map keys are written as
        // strings, the quote and newline are escaped, and null list items are written as null.
        assertEquals("{\"first\":\"a \\\"b\\\"\\n\",\"second\":{\"1\":[1.5,null],\"2\":[]}}", text)
        assertEquals(value, StructuredTextFormat.decodeFromString(strategy, " { \"second\" : {\"1\": [1.5, null], \"2\":[]}, \"first\":\"a \\\"b\\\"\\u000a\" } "))
    }

    @Test
    fun rejectsTrailingTextUnknownKeysAndBadEscapes() {
        val text = "{\"first\":\"x\",\"second\":{}}"
        assertEquals("x" to emptyMap<Int, List<Double?>>(), StructuredTextFormat.decodeFromString(strategy, text))
        assertThrows(SerializationException::class.java) { StructuredTextFormat.decodeFromString(strategy, "$text 1") }
        assertThrows(SerializationException::class.java) { StructuredTextFormat.decodeFromString(strategy, "{\"third\":1}") }
        assertThrows(SerializationException::class.java) { StructuredTextFormat.decodeFromString(String.serializer(), "\"\\q\"") }
    }

    @Test
    fun stringValueSerializerLoadsUnderItsBuiltInName() {
        // The serializer reports kotlin.String as its serial name, the same name as the built-in
        // String serializer.
        assertEquals("kotlin.String", StringValueSerializer.descriptor.serialName)
        assertEquals("\"a\"", StructuredTextFormat.encodeToString(StringValueSerializer, "a"))
        assertEquals("a", StructuredTextFormat.decodeFromString(StringValueSerializer, "\"a\""))
    }
}
