/*
 * Holds a rule's order number, target, condition and the answer ids it compares. The values list
 * starts empty when the key is absent.
 */
package com.talsano.surveys.entities.survey.surveyLogic.single;

import com.squareup.moshi.Json;
import java.util.ArrayList;
import java.util.List;

/**
 * A branching rule of a single-choice point: values are answer ids.
 */
public class SurveyPointSingleLogic {
    @Json(name = "order_number")
    public Integer orderNumber;
    @Json(name = "go_to")
    public Long goTo;
    @Json(name = "condition")
    public SurveyLogicSingleCondition condition;
    @Json(name = "values")
    public List<Long> values = new ArrayList<>();
}
