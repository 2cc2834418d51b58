/*
 * Holds a multiple-choice question's settings, chosen by the serializer for question_type
 * "multiple": two answer-shuffling flags and the branching rules read from "survey_logic".
 */
package com.talsano.surveys.entities.survey.questions.question.multiple;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic;

import java.util.List;

public class SurveyPointMultipleSettings extends SurveyQuestionPointSettings {
    /**
     * Both flags are boxed Booleans, so a missing key stays null rather than false, and the
     * getters pass that null on.
     */
    @Json(name = "randomize_answers")
    public Boolean randomizeAnswers;
    @Json(name = "randomize_except_last")
    public Boolean randomizeExceptLast;
    @Json(name = "survey_logic")
    public List<SurveyPointMultipleLogic> logic;

    public Boolean getRandomizeAnswers() {
        return randomizeAnswers;
    }

    public Boolean getRandomizeExceptLast() {
        return randomizeExceptLast;
    }

    public List<SurveyPointMultipleLogic> getLogic() {
        return logic;
    }
}
