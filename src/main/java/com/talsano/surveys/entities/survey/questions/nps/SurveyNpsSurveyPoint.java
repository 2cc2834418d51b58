/*
 * Its settings start as an empty object, so getSettings on a point made in code returns settings
 * with null fields rather than null.
 */
package com.talsano.surveys.entities.survey.questions.nps;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

/**
 * An NPS point: a 0 to 10 scale.
 */
public class SurveyNpsSurveyPoint extends SurveyPoint {
    @Json(name = "settings")
    public SurveyNpsPointSettings settings = new SurveyNpsPointSettings();

    public SurveyNpsPointSettings getSettings() {
        return settings;
    }
}
