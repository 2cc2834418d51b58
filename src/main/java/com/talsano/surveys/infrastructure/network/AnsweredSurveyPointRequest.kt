/*
 * Builds the JSON body for an answered survey point: fromEntity copies each field of an
 * AnsweredSurveyPoint as it is, and Moshi maps the properties to snake_case keys.
 */
package com.talsano.surveys.infrastructure.network

import com.squareup.moshi.Json
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint

data class AnsweredSurveyPointRequest(
    @Json(name = "response_uuid")
    val responseUuid: String?,
    @Json(name = "survey_point_id")
    val surveyPointId: Long?,
    @Json(name = "visitor")
    val visitorData: VisitorData?,
    @Json(name = "visit")
    val visitData: VisitData?,
    @Json(name = "visit_points")
    val responses: List<SurveyAnswer>?
) {
    companion object {
        @JvmStatic
        fun fromEntity(point: AnsweredSurveyPoint): AnsweredSurveyPointRequest =
            AnsweredSurveyPointRequest(
                surveyPointId = point.surveyPointId,
                responseUuid = point.responseUuid,
                visitorData = point.visitorData,
                visitData = point.visitData,
                responses = point.responses
            )
    }
}
