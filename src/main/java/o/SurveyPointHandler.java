/*
 * Adapts SurveyPointPresenter to a second set of abstract hooks. Each presenter override forwards
 * to exactly one hook, so a subclass implements createDefaultResult, buildResult,
 * createCancelLoader and createForceLoader, and the presenter reaches them through its own
 * methods.
 */
package o;

import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

import app.PointAnswerResult;
import app.PointDisplaySettings;
import app.SurveyPointPresenter;

/** The point presenter under the hook names that the numerical rating loader overrides. */
public abstract class SurveyPointHandler<T extends SurveyPoint> extends SurveyPointPresenter {
    /**
     * Both fields hold the fragmentFactory that the superclass constructor set, which is why they
     * are assigned only after super has run.
     */
    protected final LoaderFactory loaderFactory;
    protected final LoaderFactory partFactory;

    public SurveyPointHandler(SurveyPoint item, SurveyLoaderFactory factory) {
        super(item, factory);
        this.loaderFactory = fragmentFactory;
        this.partFactory = fragmentFactory;
    }

    /**
     * Its result serves as the point's display settings.
     */
    public abstract DisplayFlags createDefaultResult();

    public abstract AnswerResult buildResult(SurveyAnswer surveyAnswer, List<SurveyAnswer> list);

    public abstract CancelLoader createCancelLoader();

    public abstract ForceLoader createForceLoader(android.content.Context context);

    @Override
    public PointDisplaySettings createDisplaySettings() {
        return createDefaultResult();
    }

    /**
     * The raw list reaches buildResult unchecked, as a List<SurveyAnswer>.
     */
    @Override
    public PointAnswerResult createAnswerResult(SurveyAnswer answer, List allAnswers) {
        return buildResult(answer, allAnswers);
    }

    @Override
    protected CancelLoader createContentFragment() {
        return createCancelLoader();
    }

    /**
     * Receives the presenter's Context for building the submit part.
     */
    @Override
    protected ForceLoader createSubmitFragment(android.content.Context context) {
        return createForceLoader(context);
    }
}
