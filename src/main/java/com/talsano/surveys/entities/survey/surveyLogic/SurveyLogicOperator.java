/*
 * Maps the JSON strings "and" and "or" to the two ways rules combine their parts.
 */
package com.talsano.surveys.entities.survey.surveyLogic;

import com.squareup.moshi.Json;

public enum SurveyLogicOperator {
    @Json(name = "and")
    AND,
    @Json(name = "or")
    OR
}
