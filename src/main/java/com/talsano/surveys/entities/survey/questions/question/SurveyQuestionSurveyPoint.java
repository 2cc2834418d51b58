/*
 * Adds three things to the base point: the question type string, the type-specific settings and
 * the answer list. The answer list starts as an empty list.
 */
package com.talsano.surveys.entities.survey.questions.question;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A question point: its answers and the settings of its question type (single, multiple, date,
 * csat, numerical_scale, smiley_scale, shape).
 */
public class SurveyQuestionSurveyPoint extends SurveyPoint {
    @Json(name = "question_type")
    public String questionType;
    public SurveyQuestionPointSettings settings;
    @Json(name = "answers")
    public List<QuestionPointAnswer> answers = new ArrayList<>();

    public SurveyQuestionPointSettings getSettings() {
        return settings;
    }
}
