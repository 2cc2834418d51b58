/*
 * Holds the form's survey_logic rules, read from JSON by Moshi. getLogic returns that list, which
 * is null when the key is missing.
 */
package com.talsano.surveys.entities.survey.questions.form;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic;

import java.io.Serializable;
import java.util.List;

public class SurveyFormPointSettings implements Serializable {
    @Json(name = "survey_logic")
    public List<SurveyPointFormLogic> logic;

    public List<SurveyPointFormLogic> getLogic() {
        return logic;
    }
}
