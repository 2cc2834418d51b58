package com.talsano.surveys.entities.survey.theme

import com.squareup.moshi.Json
import com.talsano.surveys.infrastructure.serialization.HexColor

/** The micro theme's colours, as ARGB ints read from hex strings. */
data class MicroColorScheme(
    @HexColor @Json(name = "question")
    val question: Int,
    @HexColor @Json(name = "answer")
    val answer: Int,
    @HexColor @Json(name = "button")
    val button: Int,
    @HexColor @Json(name = "progress_bar")
    val progressBar: Int
) : ColorScheme()
