/*
 * Moshi maps each field to the snake_case key in its @Json annotation, so the JSON uses survey_id,
 * response_uuid and so on while code uses the Java names. surveyPointId is a boxed Long, so it is
 * null when its key is absent.
 */
package com.talsano.surveys.entities.survey;

import com.squareup.moshi.Json;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.infrastructure.network.VisitData;
import com.talsano.surveys.infrastructure.network.VisitorData;

import java.util.List;

/**
 * The answers to one point of a survey, kept until the survey service has them.
 */
public class AnsweredSurveyPoint {
    @Json(name = "survey_id")
    public String surveyId;
    @Json(name = "response_uuid")
    public String responseUuid;
    @Json(name = "survey_point_id")
    public Long surveyPointId;
    @Json(name = "visitor")
    public VisitorData visitorData;
    @Json(name = "visit")
    public VisitData visitData;
    @Json(name = "responses")
    public List<SurveyAnswer> responses;

    public Long getSurveyPointId() {
        return surveyPointId;
    }
}
