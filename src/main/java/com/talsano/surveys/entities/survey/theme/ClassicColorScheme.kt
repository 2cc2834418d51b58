/*
 * Holds the six required colors and the optional overlay color of a classic survey theme as Ints,
 * which Moshi reads and writes under the snake_case keys given by @Json.
 */
package com.talsano.surveys.entities.survey.theme

import com.squareup.moshi.Json
import com.talsano.surveys.infrastructure.serialization.HexColor
import com.talsano.surveys.infrastructure.serialization.NullableHexColor

data class ClassicColorScheme(
    @HexColor @Json(name = "bg_primary")
    val backgroundPrimary: Int,
    @HexColor @Json(name = "bg_secondary")
    val backgroundSecondary: Int,
    @HexColor @Json(name = "accent")
    val accent: Int,
    @HexColor @Json(name = "text_primary")
    val textPrimary: Int,
    @HexColor @Json(name = "text_secondary")
    val textSecondary: Int,
    @HexColor @Json(name = "text_accent")
    val textAccent: Int,
    @NullableHexColor @Json(name = "overlay")
    val overlay: Int?
) : ColorScheme() {

    /**
     * Colors print as signed decimal Ints, not hex, so 0xFF112233 appears as -15654349.
     */
    override fun toString(): String =
        "ClassicColorScheme{backgroundPrimary=$backgroundPrimary, backgroundSecondary=$backgroundSecondary, " +
            "accent=$accent, textPrimary=$textPrimary, textSecondary=$textSecondary, " +
            "textAccent=$textAccent, overlay=$overlay}"
}
