package app;

import android.content.Context;

import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

/**
 * Presenter for one survey point: builds its content and submit fragments, says how the point is
 * shown, and turns its answers into the result that moves the survey on.
 */
public abstract class SurveyPointPresenter {
    protected final SurveyPoint item;
    protected final PointAnswerListener listener;
    protected final SurveyFragmentFactory fragmentFactory;

    public SurveyPointPresenter(SurveyPoint item, PointAnswerListener listener) {
        this.item = item;
        this.listener = listener;
        this.fragmentFactory = listener.getFragmentFactory();
    }

    public abstract PointDisplaySettings createDisplaySettings();

    public abstract PointAnswerResult createAnswerResult(SurveyAnswer answer, List allAnswers);

    protected abstract BaseContentFragment createContentFragment();

    protected abstract BaseSubmitFragment createSubmitFragment(Context context);

    /** Hands the point's answers, with the point they lead to, to the survey. */
    public void onSubmit(SurveyAnswer answer, List<SurveyAnswer> allAnswers) {
        listener.submitAnswer(createAnswerResult(answer, allAnswers), item);
    }

    protected String getSubmitText(Context context) {
        String submitText = listener.getSubmitText();
        // A null or empty text falls back to the default string resource.
        if (submitText == null || submitText.isEmpty()) {
            return context.getString(com.landeno.R.string.survey_submit_default);
        }
        return submitText;
    }

    protected boolean getSubmitOptions() {
        return listener.shouldShowSubmitButton();
    }
}
