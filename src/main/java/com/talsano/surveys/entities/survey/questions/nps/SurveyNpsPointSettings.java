/*
 * NPS point options read by Moshi: range logic rules, the labels at the two ends of the scale, and
 * the layout. answersLayout has no default, so a missing key gives null rather than Default.
 */
package com.talsano.surveys.entities.survey.questions.nps;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;

import java.io.Serializable;
import java.util.List;

public class SurveyNpsPointSettings implements Serializable {
    @Json(name = "survey_logic")
    public List<SurveyPointRangeLogic> logic;

    @Json(name = "text_on_the_left")
    public String textOnTheLeft;
    @Json(name = "text_on_the_right")
    public String textOnTheRight;
    @Json(name = "answers_layout")
    public AnswerLayout answersLayout;

    public String getTextOnTheLeft() {
        return textOnTheLeft;
    }

    public String getTextOnTheRight() {
        return textOnTheRight;
    }

    public AnswerLayout getAnswersLayout() {
        return answersLayout;
    }

    public List<SurveyPointRangeLogic> getLogic() {
        return logic;
    }
}
