/*
 * Unlike the other rule types, a text rule also carries an operator read from "operator", and its
 * values are strings rather than numeric ids. The values list starts empty when the key is absent.
 */
package com.talsano.surveys.entities.survey.surveyLogic.text;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator;
import java.util.ArrayList;
import java.util.List;

/**
 * A branching rule of a text point: when the answer meets the condition, the survey goes to point goTo.
 */
public class SurveyPointTextLogic {
    @Json(name = "order_number")
    public Integer orderNumber;
    @Json(name = "go_to")
    public Long goTo;
    @Json(name = "condition")
    public SurveyLogicTextCondition condition;
    @Json(name = "operator")
    public SurveyLogicOperator operator;
    @Json(name = "values")
    public List<String> values = new ArrayList<>();
}
