/*
 * Singleton JSON null primitive whose content, and so its toString, is the text null.
 */
package core

object JsonNullValue : JsonPrimitiveValue() {
    private val payload: String = "null"

    override val content: String
        get() = payload

    fun serializer(): ValueSerializer<JsonNullValue> {
        return JsonNullValueSerializer as ValueSerializer<JsonNullValue>
    }
}
