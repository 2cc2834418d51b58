/*
 * Form point holding its fields in JSON order plus its settings. settings starts as an empty
 * object, so a point without settings still has one. allFields has no default and is null until
 * set.
 */
package com.talsano.surveys.entities.survey.questions.form;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

import java.util.List;

/**
 * A form point: text, email, checkbox and information fields on one page.
 */
public class SurveyFormSurveyPoint extends SurveyPoint {
    @Json(name = "settings")
    public SurveyFormPointSettings settings = new SurveyFormPointSettings();
    @Json(name = "fields")
    public List<SurveyFormField> allFields;

    public List<SurveyFormField> getAllFields() {
        return allFields;
    }
}
