/*
 * Serializes String values by forwarding to the encoder's and decoder's string primitives,
 * described as a primitive string kind.
 */
package app

public object StringValueSerializer : ValueSerializer<String> {
    override val descriptor: ValueDescriptor =
        PrimitiveValueDescriptor("kotlin.String", PrimitiveValueKind.StringKind)

    /**
     * Both interface methods forward to the public decode and encode helpers, which callers can
     * also invoke directly.
     */
    override fun deserialize(decoder: ValueDecoder): String = decode(decoder)

    override fun serialize(encoder: ValueEncoder, value: String) {
        encode(encoder, value)
    }

    public fun decode(decoder: ValueDecoder): String {
        return decoder.decodeString()
    }

    public fun encode(encoder: ValueEncoder, value: String) {
        encoder.encodeString(value)
    }
}
