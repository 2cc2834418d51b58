/*
 * Moshi uses these two methods for Int values tagged @HexColor, one for each direction.
 */
package com.talsano.surveys.infrastructure.serialization

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/** Reads and writes @HexColor colours: "#rrggbb" or "#aarrggbb" to an ARGB Int and back. */
class MoshiColorAdapter {
    @ToJson
    fun toJson(@HexColor value: Int): String = "#" + String.format("%08x", value)

    @FromJson
    @HexColor
    fun fromJson(value: String): Int = Color.parseColor(value)
}
