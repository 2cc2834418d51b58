package app

/**
 * Text format holding a [FormatConfiguration] and a [SerializerRegistry].
 */
public abstract class StructuredTextFormat private constructor(
    private val config: FormatConfiguration,
    private val registry: SerializerRegistry
) : TextFormat {

    public fun configuration(): FormatConfiguration = config

    public open fun serializerRegistry(): SerializerRegistry = registry

    /**
     * Encodes [value] to a string using [strategy].
     */
    public fun <T> encodeToString(
        strategy: EncodingStrategy<T>,
        value: T
    ): String {
        val output = PooledStringWriter()
        // The pooled writer is released on every path, including when encoding throws.
        try {
            WriterEncoding.encode(this, output, strategy, value)
            // The text is taken before finally releases the writer.
            return output.toString()
        } finally {
            output.release()
        }
    }

    /**
     * Decodes an instance of [T] from the given string using [strategy].
     */
    public fun <T> decodeFromString(strategy: DecodingStrategy<T>, string: String): T {
        val lexer = TextLexers.create(this, string)
        val result = StreamingDecoder(this, StructureMode.OBJ, lexer, strategy.descriptor, null).decodeValue(strategy)
        // Trailing text after the decoded value makes decoding fail instead of being ignored.
        lexer.expectEndOfInput()
        return result
    }

    /**
     * A companion object with the default configuration and an empty serializer registry.
     */
    public companion object Default : StructuredTextFormat(
        FormatConfiguration(),
        SerializerRegistries.empty()
    )

    /**
     * Each format instance, Default included, holds its own cache.
     */
    public val schemaCache: SchemaCache =
        SchemaCache()
}
