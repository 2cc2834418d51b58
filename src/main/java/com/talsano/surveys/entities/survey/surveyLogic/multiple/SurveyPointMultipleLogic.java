/*
 * Holds a rule's order number, target, condition and the answer ids it compares. The values list
 * starts empty when the key is absent.
 */
package com.talsano.surveys.entities.survey.surveyLogic.multiple;

import com.squareup.moshi.Json;
import java.util.ArrayList;
import java.util.List;

/**
 * A branching rule of a multiple-choice point: values are answer ids.
 */
public class SurveyPointMultipleLogic {
    @Json(name = "order_number")
    public Integer orderNumber;
    @Json(name = "go_to")
    public Long goTo;
    @Json(name = "condition")
    public SurveyLogicMultipleCondition condition;
    @Json(name = "values")
    public List<Long> values = new ArrayList<>();
}
