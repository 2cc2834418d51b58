/*
 * Holds a single-choice question's settings, chosen by the serializer for question_type "single":
 * two answer-shuffling flags and the branching rules read from "survey_logic".
 */
package com.talsano.surveys.entities.survey.questions.question.single;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic;

import java.util.List;

public class SurveyPointSingleSettings extends SurveyQuestionPointSettings {
    /**
     * Both flags are boxed Booleans, so a missing key stays null rather than false, and the
     * getters return that null.
     */
    @Json(name = "randomize_answers")
    public Boolean randomizeAnswers;
    @Json(name = "randomize_except_last")
    public Boolean randomizeExceptLast;
    @Json(name = "survey_logic")
    public List<SurveyPointSingleLogic> logic;

    public Boolean getRandomizeAnswers() {
        return randomizeAnswers;
    }

    public Boolean getRandomizeExceptLast() {
        return randomizeExceptLast;
    }

    public List<SurveyPointSingleLogic> getLogic() {
        return logic;
    }
}
