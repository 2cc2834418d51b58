/*
 * Gives subclasses a ready-made callback to hand to their answer views.
 */
package app;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

import core.AnswerCallback;

/** A point's content part whose answers go to the point as soon as they are given. */
public abstract class SurveyContentFragment extends o.ThemedContentPart<ColorScheme> {
    /**
     * Bound once per instance to this part's submit, so each answer is passed on immediately.
     */
    protected final AnswerCallback answerCallback = this::submit;
}
