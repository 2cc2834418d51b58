/*
 * Holds the listener that an answer goes to, and passes the observed enabling value on to
 * ThemedFragment's setObservedValue.
 */
package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

/** A point's submit part: submits the point, usable while the observed value is true. */
public abstract class SubmitFragment<T extends ColorScheme> extends ThemedFragment<T> {
    private SubmitListener submitListener;

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public void observeSubmitEnabled(ObservableValue<Boolean> submitEnabled) {
        setObservedValue(submitEnabled);
    }

    /**
     * setSubmitListener must be called first, because with no listener set this throws
     * NullPointerException.
     */
    protected void submit(SurveyAnswer answer) {
        submitListener.onSubmit(answer);
    }
}
