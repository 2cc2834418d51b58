/*
 * Holds a date question's branching rules, read from "survey_logic". The serializer picks this
 * class when a question point's question_type is "date".
 */
package com.talsano.surveys.entities.survey.questions.question.date;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic;

import java.util.List;

public class SurveyPointDateSettings extends SurveyQuestionPointSettings {
    @Json(name = "survey_logic")
    public List<SurveyPointDateLogic> logic;

    public List<SurveyPointDateLogic> getLogic() {
        return logic;
    }
}
