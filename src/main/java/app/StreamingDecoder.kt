/*
 * Decodes kotlinx.serialization values from a text lexer. Each structure gets its own decoder,
 * which shares the parent's lexer. index counts the elements read so far and becomes -1 once the
 * closing bracket has been consumed, so endStructure does not read it a second time. Numbers and
 * booleans are read from literals; strings, chars and enum names are read with consumeString.
 */
package app

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule

/** Reads values from a [TextLexer]; in a structure, its elements in the given [mode]. */
class StreamingDecoder(
    private val format: StructuredTextFormat,
    private val mode: StructureMode,
    private val lexer: TextLexer,
    descriptor: SerialDescriptor,
    parent: StreamingDecoder?,
) : AbstractDecoder() {
    override val serializersModule: SerializersModule get() = format.serializerRegistry()

    private var index = 0

    fun <T> decodeValue(strategy: DecodingStrategy<T>): T = decodeSerializableValue(strategy)

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        val inner = StructureMode.of(descriptor)
        // The inner mode's opening bracket is consumed here, and the child decoder continues from
        // the same lexer position.
        lexer.expect(inner.begin)
        return StreamingDecoder(format, inner, lexer, descriptor, this)
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        // decodeElementIndex has taken the closing bracket unless the serializer stopped early.
        if (index >= 0) lexer.expect(mode.end)
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        if (index < 0) return CompositeDecoder.DECODE_DONE
        // Maps alternate keys and values, with keys at even indexes and values at odd ones. For
        // {a:1, b:2} this returns 0, then 1 after the colon, 2 after the comma, then 3, and
        // finally DONE.
        if (mode == StructureMode.MAP && index % 2 == 1) {
            lexer.expect(':')
            return index++
        }
        if (lexer.consume(mode.end)) {
            // -1 marks the closing bracket as consumed, so later calls return DONE and
            // endStructure reads nothing more.
            index = -1
            return CompositeDecoder.DECODE_DONE
        }
        // Every element after the first must be preceded by a comma. For objects, index counts the
        // keys read, not element positions.
        if (index > 0) lexer.expect(',')
        // Lists and other modes that are not objects return positions 0, 1, 2 in order.
        if (mode != StructureMode.OBJ) return index++
        val name = lexer.consumeString()
        lexer.expect(':')
        // Objects return the element index that the schema cache gives for the key, so keys may
        // come in any order; an unknown key fails at once.
        val found = format.schemaCache.indexOf(descriptor, name)
        if (found < 0) throw SerializationException("Unknown key '$name' in ${descriptor.serialName}")
        index++
        return found
    }

    /**
     * A value starting with 'n' is taken as null without being consumed; decodeNull then reads it.
     */
    override fun decodeNotNullMark(): Boolean = lexer.peek() != 'n'

    override fun decodeNull(): Nothing? {
        if (!lexer.consumeNull()) throw SerializationException("Expected null")
        return null
    }

    private fun literal(): String = lexer.consumeLiteral()

    private fun <T> number(parse: (String) -> T?): T {
        val text = literal()
        // Out-of-range text fails as well: "300" for a Byte gives null from toByteOrNull and
        // throws here.
        return parse(text) ?: throw SerializationException("Not a number: '$text'")
    }

    override fun decodeBoolean(): Boolean = when (val text = literal()) {
        "true" -> true
        "false" -> false
        else -> throw SerializationException("Not a boolean: '$text'")
    }

    override fun decodeByte(): Byte = number(String::toByteOrNull)
    override fun decodeShort(): Short = number(String::toShortOrNull)
    override fun decodeInt(): Int = number(String::toIntOrNull)
    override fun decodeLong(): Long = number(String::toLongOrNull)
    override fun decodeFloat(): Float = number(String::toFloatOrNull)
    override fun decodeDouble(): Double = number(String::toDoubleOrNull)
    /**
     * The string must hold exactly one character; an empty or longer string throws.
     */
    override fun decodeChar(): Char = lexer.consumeString().singleOrNull() ?: throw SerializationException("Expected one character")
    override fun decodeString(): String = lexer.consumeString()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        val name = lexer.consumeString()
        // Matched by serial name; an unknown name throws instead of giving a default.
        val found = enumDescriptor.getElementIndex(name)
        if (found == CompositeDecoder.UNKNOWN_NAME) throw SerializationException("Unknown ${enumDescriptor.serialName} '$name'")
        return found
    }
}
