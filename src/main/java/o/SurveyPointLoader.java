/*
 * Handles a point-style survey question. It supplies default display flags, turns a submitted
 * answer into an AnswerResult, and builds color-scheme loaders for the question through a factory.
 * buildResult pairs the answer with the question id and with an id that RangeLogicResolver derives
 * from the question's numerical range logic. The cancel and force loader hooks reuse createLoader
 * and createContextLoader and cast what they return, so the factory must produce objects of those
 * types. The item and loaderFactory fields are inherited from SurveyPointHandler.
 */
package o;

import android.content.Context;

import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

public final class SurveyPointLoader extends SurveyPointHandler<SurveyQuestionSurveyPoint> {

    @Override
    public CancelLoader createCancelLoader() {
        // A ClassCastException results if the factory's scheme loader is not also a CancelLoader.
        return (CancelLoader) createLoader();
    }

    @Override
    public ForceLoader createForceLoader(Context context) {
        // As with the cancel loader, the cast fails unless the context scheme loader is also a
        // ForceLoader.
        return (ForceLoader) createContextLoader(context);
    }

    public SurveyPointLoader(SurveyQuestionSurveyPoint surveyQuestionSurveyPoint, SurveyLoaderFactory factory) {
        // The super call runs before the null checks, so a null argument reaches the parent
        // constructor first.
        super((SurveyPoint) surveyQuestionSurveyPoint, factory);
        NullChecks.checkParameter(surveyQuestionSurveyPoint, "");
        NullChecks.checkParameter(factory, "");
    }

    @Override
    public DisplayFlags createDefaultResult() {
        Boolean bool = false;
        // Five false flags followed by two true ones; DisplayFlags decides what each position
        // means.
        return new DisplayFlags(bool, bool, bool, bool, bool, true, true);
    }

    @Override
    public AnswerResult buildResult(SurveyAnswer surveyAnswer, List<SurveyAnswer> list) {
        NullChecks.checkNotNull(surveyAnswer);
        // The raw questionAnswerId is mapped through range logic, and the question id is boxed as
        // the third value.
        return new AnswerResult(surveyAnswer, resolveId(surveyAnswer.questionAnswerId),
                Long.valueOf(((SurveyQuestionSurveyPoint) this.item).id));
    }

    private Long resolveId(Long l) {
        // When no answer id is given, the result is null and the settings are never read.
        if (l == null) {
            return null;
        }

        SurveyQuestionPointSettings surveyQuestionPointSettings = ((SurveyQuestionSurveyPoint) this.item).settings;
        // Once an answer id exists, settings must be present, and the cast below requires them to
        // be numerical settings.
        NullChecks.requireNotNull(surveyQuestionPointSettings, "");

        List<SurveyPointRangeLogic> logic = ((SurveyPointNumericalSettings) surveyQuestionPointSettings).getLogic();
        if (logic == null) {
            // Missing logic is treated as an empty rule list, so the resolver always gets a
            // non-null list.
            logic = CollectionUtils.emptyList();
        }

        return RangeLogicResolver.getInstance().resolve(l, logic);
    }

    protected SchemeLoader<? extends ColorScheme> createLoader() {
        LoaderFactory factory = this.loaderFactory;
        SurveyPoint surveyPoint = this.item;

        NullChecks.checkValue(surveyPoint, "");
        // The item is cast to the concrete question type that the factory method takes.
        return factory.createSchemeLoader((SurveyQuestionSurveyPoint) surveyPoint);
    }

    protected ContextSchemeLoader<? extends ColorScheme> createContextLoader(Context context) {
        LoaderFactory factory = this.loaderFactory;
        SurveyPoint surveyPoint = this.item;

        NullChecks.checkValue(surveyPoint, "");
        return factory.createContextSchemeLoader((SurveyQuestionSurveyPoint) surveyPoint);
    }
}
