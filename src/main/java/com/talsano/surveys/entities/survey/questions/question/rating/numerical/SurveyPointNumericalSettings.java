/*
 * Holds a numerical scale question's settings: range branching rules from "survey_logic" and the
 * labels for the scale's two ends. The serializer picks this class when question_type is
 * "numerical_scale".
 */
package com.talsano.surveys.entities.survey.questions.question.rating.numerical;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;

import java.util.List;

public class SurveyPointNumericalSettings extends SurveyQuestionPointSettings {
    @Json(name = "survey_logic")
    public List<SurveyPointRangeLogic> logic;

    @Json(name = "left_text")
    public String leftText;
    @Json(name = "right_text")
    public String rightText;

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public List<SurveyPointRangeLogic> getLogic() {
        return logic;
    }
}
