/*
 * The @Json names map the lowercase JSON strings to the constants, so "horizontal" reads as
 * Horizontal.
 */
package com.talsano.surveys.entities.survey.questions.nps;

import com.squareup.moshi.Json;

/** How an NPS point lays out its scores: by the device (the default), in a column or in a row. */
public enum AnswerLayout {
    @Json(name = "default")
    Default,
    @Json(name = "vertical")
    Vertical,
    @Json(name = "horizontal")
    Horizontal
}
