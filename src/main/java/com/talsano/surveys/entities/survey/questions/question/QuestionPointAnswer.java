/*
 * Holds one selectable answer as the survey service sends it: its id, text, an optional comment,
 * and whether adding a comment is available.
 */
package com.talsano.surveys.entities.survey.questions.question;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * One answer a question offers.
 */
public class QuestionPointAnswer implements Serializable {
    @Json(name = "id")
    public long id;
    @Json(name = "possible_answer")
    public String possibleAnswer;
    @Json(name = "comment")
    public String comment;
    @Json(name = "adding_comment_available")
    public boolean addingCommentAvailable;
}
