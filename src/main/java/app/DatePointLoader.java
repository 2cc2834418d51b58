/*
 * Builds the fragments and answer requests for a date question point. The content fragment comes
 * from fragmentFactory, built from the point. The submit fragment is a generic one made from the
 * loader's submit text and submit mode, with validation disabled. Answers are mapped by passing
 * the first entry of the answers list through the point's date logic.
 */
package app;

import android.content.Context;

import com.talsano.surveys.entities.models.SubmitValidationType;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings;
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

public final class DatePointLoader extends PointLoader<SurveyQuestionSurveyPoint> {

    @Override
    public ContentFragment createContentFragment() {
        return createDateContentFragment();
    }

    @Override
    public SubmitFragment createSubmitFragment(Context context) {
        return createDateSubmitFragment(context);
    }

    public DatePointLoader(SurveyQuestionSurveyPoint surveyPoint, SurveyViewer viewer) {
        super(surveyPoint, viewer);
        NullChecks.checkParameterNotNull(surveyPoint, "");
        NullChecks.checkParameterNotNull(viewer, "");
    }

    @Override
    public LoaderConfig getLoaderConfig() {
        return new LoaderConfig(false, true, true, true, true, false, true);
    }

    protected ThemedContentFragment<? extends ColorScheme> createDateContentFragment() {
        NullChecks.checkExpressionNotNull(point, "");
        return fragmentFactory.createDateContent(point);
    }

    /**
     * Requires getSubmitText to return a non-null text for this context, or the check fails before
     * the fragment is built. Validation is switched off through SubmitValidationType.DISABLED.
     */
    protected ThemedSubmitFragment<? extends ColorScheme> createDateSubmitFragment(Context context) {
        String submitText = getSubmitText(context);
        NullChecks.checkExpressionNotNull(submitText, "");

        return fragmentFactory.createSubmit(
                submitText,
                getSubmitMode(),
                SubmitValidationType.DISABLED
        );
    }

    @Override
    public AnswerRequest createAnswerRequest(SurveyAnswer surveyAnswer, List<SurveyAnswer> answers) {
        SurveyQuestionPointSettings settings = point.settings;
        NullChecks.checkValueNotNull(settings, "");
        List<SurveyPointDateLogic> mappings = ((SurveyPointDateSettings) settings).getLogic();
        mappings = mappings != null ? mappings : ListUtils.emptyList();
        AnswerMapper mapper = AnswerMapperProvider.getDefault();
        NullChecks.checkNotNull(answers);
        SurveyAnswer firstAnswer = ListUtils.first(answers);
        Long mappedAnswer = mapper.mapAnswer(firstAnswer != null ? firstAnswer.answer : null, mappings);

        return new AnswerRequest(
                answers,
                mappedAnswer,
                point.id
        );
    }
}
