/*
 * Holds two label strings read from "left_text" and "right_text". Unlike the other scale settings,
 * it carries no "survey_logic" rules.
 */
package com.talsano.surveys.entities.survey.questions.question.rating.shape;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;

/** A shape rating's settings: the texts at the two ends of its scale. */
public class SurveyPointShapeSettings extends SurveyQuestionPointSettings {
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
}
