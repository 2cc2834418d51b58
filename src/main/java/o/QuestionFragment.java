/*
 * isValid is routed through validateAnswer, so a subclass overrides validateAnswer to change
 * validation.
 */
package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A point's content part under the hook names that the classic date question overrides. */
public abstract class QuestionFragment extends ThemedContentPart<ColorScheme> {
    @Override
    public boolean isValid() {
        return validateAnswer();
    }

    public boolean validateAnswer() {
        // Calls the base class's isValid, not this class's, so the default check runs without
        // looping back here.
        return super.isValid();
    }

    /** The form of a date answer: year, month and day, as the survey service reads them. */
    protected String getAnswerDateFormat() {
        return "yyyy-MM-dd";
    }
}
