package com.talsano.surveys.infrastructure.serialization

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MoshiNullableColorAdapter : JsonAdapter<Int>() {

    @ToJson
    override fun toJson(writer: JsonWriter, @NullableHexColor value: Int?) {
        // Null is written as JSON null. Otherwise the output is "#" plus eight hex digits, e.g.
        // 0xFF112233 gives "#ff112233" and 0x00112233 gives "#00112233", so alpha survives.
        writer.value(value?.let { "#" + String.format("%08x", it) })
    }

    // Null and unparsable colors fall back to 0.
    @FromJson
    @NullableHexColor
    override fun fromJson(reader: JsonReader): Int? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed, or the reader stays positioned on it.
            reader.nextNull<Unit>()
            return 0
        }
        return runCatching { Color.parseColor(reader.nextString()) }.getOrNull() ?: 0
    }
}
