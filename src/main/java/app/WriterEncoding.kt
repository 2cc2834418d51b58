/*
 * Writes a value as JSON text by answering kotlinx.serialization's encoder callbacks. encode
 * starts a TextEncoder with no mode. Each beginStructure writes the opening mark and returns a new
 * TextEncoder bound to that structure's StructureMode. That new encoder writes the separators,
 * names and values of its elements, then the closing mark in endStructure. All encoders share one
 * output, so text appears in exactly the order the strategy makes its calls.
 */
package app

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule

/** Writes values as JSON text through their serialization strategy. */
object WriterEncoding {
    fun <T> encode(format: StructuredTextFormat, output: PooledStringWriter, strategy: EncodingStrategy<T>, value: T) {
        TextEncoder(format, output, null).encodeSerializableValue(strategy, value)
    }
}

/** Writes one value, or, with a [mode], the elements of one structure. */
private class TextEncoder(
    private val format: StructuredTextFormat,
    private val out: PooledStringWriter,
    private val mode: StructureMode?,
) : AbstractEncoder() {
    override val serializersModule: SerializersModule get() = format.serializerRegistry()

    // A map's keys are written as strings.
    private var writingKey = false

    /**
     * The returned encoder, not this one, receives the elements and the endStructure call, so mode
     * is always set wherever endStructure runs.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        val inner = StructureMode.of(descriptor)
        out.write(inner.begin)
        return TextEncoder(format, out, inner)
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        out.write(mode!!.end)
    }

    /**
     * Returns true so no element is skipped. In a map, even indexes are keys and odd ones are
     * values. For the entry 1 to true, index 0 sets writingKey, so the int is written quoted as
     * "1". Index 1 writes ':' and clears writingKey, so true stays bare.
     */
    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        when (mode) {
            StructureMode.OBJ -> {
                if (index > 0) out.write(',')
                out.writeQuoted(descriptor.getElementName(index))
                out.write(':')
            }
            StructureMode.MAP -> if (index % 2 == 0) {
                if (index > 0) out.write(',')
                writingKey = true
            } else {
                out.write(':')
                writingKey = false
            }
            else -> if (index > 0) out.write(',')
        }
        return true
    }

    /**
     * Quotes only map keys, because JSON keys must be strings.
     */
    private fun writeLiteral(text: String) {
        if (writingKey) out.writeQuoted(text) else out.write(text)
    }

    override fun encodeNull() = writeLiteral("null")
    override fun encodeBoolean(value: Boolean) = writeLiteral(value.toString())
    override fun encodeByte(value: Byte) = writeLiteral(value.toString())
    override fun encodeShort(value: Short) = writeLiteral(value.toString())
    override fun encodeInt(value: Int) = writeLiteral(value.toString())
    override fun encodeLong(value: Long) = writeLiteral(value.toString())
    override fun encodeFloat(value: Float) = writeLiteral(value.toString())
    override fun encodeDouble(value: Double) = writeLiteral(value.toString())
    override fun encodeChar(value: Char) = out.writeQuoted(value.toString())
    override fun encodeString(value: String) = out.writeQuoted(value)
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) =
        out.writeQuoted(enumDescriptor.getElementName(index))
}
