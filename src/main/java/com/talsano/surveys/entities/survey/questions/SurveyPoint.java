package com.talsano.surveys.entities.survey.questions;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * One point (page) of a survey: a question, an NPS scale, a form or a call to action. The subclass
 * is chosen by type when a workspace is read.
 */
public abstract class SurveyPoint implements Serializable {
    @Json(name = "id")
    public long id;
    @Json(name = "type")
    public String type;
    @Json(name = "content")
    public String content;
    @Json(name = "description")
    public String description;

    public long getId() {
        return id;
    }
}
