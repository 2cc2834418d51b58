/*
 * Adapts SurveyPointPresenter to new hook names: createDisplaySettings returns getLoaderConfig and
 * createAnswerResult returns createAnswerRequest. Subclasses therefore implement only the new
 * names, and the point is kept typed as T.
 */
package app;

import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

/** The point presenter under the hook names that the CSAT and date loaders override. */
public abstract class PointLoader<T extends SurveyPoint> extends SurveyPointPresenter {
    protected final T point;

    public PointLoader(T point, SurveyViewer viewer) {
        super(point, viewer);
        this.point = point;
    }

    public abstract LoaderConfig getLoaderConfig();

    public abstract AnswerRequest createAnswerRequest(SurveyAnswer surveyAnswer, List<SurveyAnswer> answers);

    @Override
    public PointDisplaySettings createDisplaySettings() {
        return getLoaderConfig();
    }

    @Override
    public PointAnswerResult createAnswerResult(SurveyAnswer answer, List allAnswers) {
        return createAnswerRequest(answer, allAnswers);
    }

    protected boolean getSubmitMode() {
        // Gives the same value as getSubmitOptions under a different name.
        return getSubmitOptions();
    }
}
