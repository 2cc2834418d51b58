/*
 * The CSAT, numerical and smiley settings all use this one rule type. Its values are longs, and
 * the list starts empty when the key is absent.
 */
package com.talsano.surveys.entities.survey.surveyLogic.range;

import com.squareup.moshi.Json;
import java.util.ArrayList;
import java.util.List;

/**
 * A branching rule of a scale point (NPS, CSAT, numerical, smiley): values are the answer values it tests.
 */
public class SurveyPointRangeLogic {
    @Json(name = "order_number")
    public Integer orderNumber;
    @Json(name = "go_to")
    public Long goTo;
    @Json(name = "condition")
    public SurveyLogicRangeCondition condition;
    @Json(name = "values")
    public List<Long> values = new ArrayList<>();
}
