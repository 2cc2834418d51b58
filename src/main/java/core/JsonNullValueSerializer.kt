/*
 * Maps the JsonNullValue singleton to and from a JSON null literal. Its descriptor has ENUM kind
 * and uses kotlinx's own JsonNull serial name.
 */
package core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes and reads [JsonNullValue] as a JSON null. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object JsonNullValueSerializer : KSerializer<JsonNullValue> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM)

    override fun serialize(encoder: Encoder, value: JsonNullValue) {
        encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): JsonNullValue {
        // decodeNotNullMark is true when the next token is not null, so any other value, such as 0
        // or a string, fails before decodeNull consumes the literal.
        if (decoder.decodeNotNullMark()) {
            throw SerializationException("Expected 'null' literal")
        }
        decoder.decodeNull()
        // Every decoded null yields the same JsonNullValue object.
        return JsonNullValue
    }
}
