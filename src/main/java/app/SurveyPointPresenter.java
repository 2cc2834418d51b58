/*
 * Adapts the controller's abstract hooks to presenter names. getPointSettings forwards to
 * createDisplaySettings and createSubmission forwards to createAnswerResult; subclasses implement
 * both, along with the two fragment builders. onSubmit builds the answer result and hands it, with
 * the point, to the session held by the superclass.
 */
package app;

import android.content.Context;

import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

import o.AnswerSubmission;
import o.PointSettings;
import o.SurveyPointController;

/**
 * The point controller (o.SurveyPointController) under the hook names that the point presenters
 * override: builds the point's content and submit fragments, says how the point is shown, and
 * turns its answers into the result that moves the survey on.
 */
public abstract class SurveyPointPresenter extends SurveyPointController<SurveyPoint> {
    protected final SurveyFragmentFactory fragmentFactory;

    public SurveyPointPresenter(SurveyPoint item, PointAnswerListener listener) {
        super(item, listener);
        // Read once from the listener during construction, so the listener must already supply its
        // factory when the presenter is made.
        this.fragmentFactory = listener.getFragmentFactory();
    }

    public abstract PointDisplaySettings createDisplaySettings();

    public abstract PointAnswerResult createAnswerResult(SurveyAnswer answer, List allAnswers);

    @Override
    protected abstract BaseContentFragment createContentFragment();

    @Override
    protected abstract BaseSubmitFragment createSubmitFragment(Context context);

    @Override
    public PointSettings getPointSettings() {
        return createDisplaySettings();
    }

    @Override
    protected AnswerSubmission createSubmission(SurveyAnswer surveyAnswer, List<SurveyAnswer> list) {
        return createAnswerResult(surveyAnswer, list);
    }

    /** Hands the point's answers, with the point they lead to, to the survey. */
    public void onSubmit(SurveyAnswer answer, List<SurveyAnswer> allAnswers) {
        // createAnswerResult runs again on every submit, so each submission gets a result built
        // from the answers passed in.
        session.submitAnswer(createAnswerResult(answer, allAnswers), item);
    }

    protected boolean getSubmitOptions() {
        return shouldShowSubmitButton();
    }
}
