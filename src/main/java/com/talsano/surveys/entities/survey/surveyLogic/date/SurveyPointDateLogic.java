/*
 * Every field is a boxed type or an enum, so a rule missing a key keeps null for it.
 */
package com.talsano.surveys.entities.survey.surveyLogic.date;

import com.squareup.moshi.Json;

/**
 * A branching rule of a date point.
 */
public class SurveyPointDateLogic {
    @Json(name = "order_number")
    public Integer orderNumber;
    @Json(name = "go_to")
    public Long goTo;
    @Json(name = "condition")
    public SurveyLogicDateCondition condition;
}
