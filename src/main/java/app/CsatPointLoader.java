/*
 * Turns a CSAT-style survey question point into its two screen fragments and into answer requests.
 * Both fragments come from fragmentFactory, built from the point. createAnswerRequest maps the
 * chosen answer id through the point's range logic, then wraps it with the point id.
 */
package app;

import android.content.Context;

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

public final class CsatPointLoader extends PointLoader<SurveyQuestionSurveyPoint> {

    public CsatPointLoader(SurveyQuestionSurveyPoint surveyPoint, SurveyViewer viewer) {
        super(surveyPoint, viewer);
        NullChecks.checkParameterNotNull(surveyPoint, "");
        NullChecks.checkParameterNotNull(viewer, "");
    }

    @Override
    public LoaderConfig getLoaderConfig() {
        return new LoaderConfig(false, false, false, false, false, true, true);
    }

    @Override
    public AnswerRequest createAnswerRequest(SurveyAnswer surveyAnswer, List<SurveyAnswer> answers) {
        NullChecks.checkNotNull(surveyAnswer);
        return new AnswerRequest(
                surveyAnswer,
                getAnswerMapping(surveyAnswer.questionAnswerId),
                point.id
        );
    }

    /**
     * Yields null when no answer id was chosen. Otherwise the point's settings must be
     * SurveyPointCsatSettings, or the cast throws. A null logic list is replaced by
     * ListUtils.emptyList() before the default mapper runs.
     */
    private Long getAnswerMapping(Long questionAnswerId) {
        if (questionAnswerId == null) {
            return null;
        }
        SurveyQuestionPointSettings settings = point.settings;
        NullChecks.checkValueNotNull(settings, "");
        List<SurveyPointRangeLogic> mappings = ((SurveyPointCsatSettings) settings).getLogic();
        mappings = mappings != null ? mappings : ListUtils.emptyList();
        return AnswerMapperProvider.getDefault().mapAnswer(questionAnswerId, mappings);
    }

    @Override
    protected ContentFragment<?> createContentFragment() {
        NullChecks.checkExpressionNotNull(point, "");
        return (ContentFragment<?>) fragmentFactory.createCsatContent(point);
    }

    @Override
    protected SubmitFragment<?> createSubmitFragment(Context context) {
        NullChecks.checkExpressionNotNull(point, "");
        return (SubmitFragment<?>) fragmentFactory.createCsatSubmit(point);
    }

}
