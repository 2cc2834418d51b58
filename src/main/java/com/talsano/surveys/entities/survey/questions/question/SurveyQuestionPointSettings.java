package com.talsano.surveys.entities.survey.questions.question;

import java.io.Serializable;

/**
 * Settings of a question point; the subclass depends on the question type.
 */
public abstract class SurveyQuestionPointSettings implements Serializable {
}
