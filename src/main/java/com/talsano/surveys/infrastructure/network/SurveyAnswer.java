/*
 * Every field is boxed or a String, so any of them can stay null when a kind of answer doesn't use
 * it.
 */
package com.talsano.surveys.infrastructure.network;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * One answer given on a survey point, as sent to the survey service.
 */
public class SurveyAnswer implements Serializable {
    @Json(name = "answer_id")
    public Long answerId;
    @Json(name = "question_answer_id")
    public Long questionAnswerId;
    @Json(name = "answer_type")
    public String answerType;
    @Json(name = "content")
    public String content;
    @Json(name = "answer")
    public String answer;
    @Json(name = "cta_success")
    public Boolean ctaSuccess;
}
