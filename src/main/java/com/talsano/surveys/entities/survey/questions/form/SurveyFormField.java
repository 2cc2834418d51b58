/*
 * Moshi model of one form field. required is false when its key is missing, and getFieldType
 * exposes the type string that tells field kinds apart.
 */
package com.talsano.surveys.entities.survey.questions.form;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * One field of a form point; fieldType is e.g. "email", "text", "confirmation", "security_info".
 */
public class SurveyFormField implements Serializable {
    @Json(name = "id")
    public long id;
    @Json(name = "field_type")
    public String fieldType;
    @Json(name = "label")
    public String label;
    @Json(name = "required")
    public boolean required;

    public String getFieldType() {
        return fieldType;
    }
}
