/*
 * Combines on two levels: logicOperator joins the groups, and each group's own fieldOperator joins
 * its fields. orderNumber and goTo are boxed, so missing keys stay null.
 */
package com.talsano.surveys.entities.survey.surveyLogic.form;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator;
import java.util.ArrayList;
import java.util.List;

/**
 * A branching rule of a form point: its groups joined by logicOperator.
 */
public class SurveyPointFormLogic {
    @Json(name = "order_number")
    public Integer orderNumber;
    @Json(name = "go_to")
    public Long goTo;
    @Json(name = "logic_operator")
    public SurveyLogicOperator logicOperator;
    @Json(name = "groups")
    public List<SurveyLogicFormGroup> groups = new ArrayList<>();
}
