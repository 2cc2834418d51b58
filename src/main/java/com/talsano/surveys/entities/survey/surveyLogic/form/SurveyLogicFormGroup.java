/*
 * Pairs one condition with a list of field ids and with fieldOperator, which combines that
 * condition over those fields. The fields list starts empty when the key is absent.
 */
package com.talsano.surveys.entities.survey.surveyLogic.form;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator;
import java.util.ArrayList;
import java.util.List;

/**
 * One condition of a form rule over the form's field ids; field id -1 stands for any field.
 */
public class SurveyLogicFormGroup {
    @Json(name = "condition")
    public SurveyLogicFormCondition condition;
    @Json(name = "field_operator")
    public SurveyLogicOperator fieldOperator;
    @Json(name = "fields")
    public List<Long> fields = new ArrayList<>();
}
