/*
 * Presents a form survey point. It builds the form's content and submit parts through the fragment
 * factory, and sets the last display flag from whether a required field is still pending. It also
 * turns the submitted answers into a result. To do that, it pairs the id and content of every
 * answer that has both, runs the form's logic rules on those pairs to pick the next point, and
 * returns the raw answers with that point id and this point's id.
 */
package app;

import android.content.Context;

import com.talsano.surveys.entities.models.SubmitValidationType;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

import o.SurveyFormValidation;
import o.ValuePair;

public final class SurveyFormPointPresenter extends SurveyPointPresenter {
  @Override
  public BaseContentFragment createContentFragment() {
    // The factory's result is cast to the base content type that the caller expects.
    return (BaseContentFragment) createFormContentFragment();
  }

  @Override
  public BaseSubmitFragment createSubmitFragment(Context context) {
    // Submission validation is DISABLED for this point type.
    return (BaseSubmitFragment) createFormSubmitFragment(context);
  }

    public SurveyFormPointPresenter(SurveyFormSurveyPoint surveyFormSurveyPoint, PointAnswerListener onPointAnswerListener) {
        super(surveyFormSurveyPoint, onPointAnswerListener);
    }

    @Override
    public PointDisplaySettings createDisplaySettings() {
        // Only the last flag depends on the point, through SurveyFormValidation.
        return new PointDisplaySettings(false, true, true, true, true, false, isNotSuppressed());
    }

  protected ContentFragment<? extends ColorScheme> createFormContentFragment() {
    // item is cast to the form point type, and the factory builds the form from it.
    return this.fragmentFactory.createFormContent((SurveyFormSurveyPoint) this.item);
  }

  protected SubmitFragment<? extends ColorScheme> createFormSubmitFragment(Context context) {
    // The submit text needs the given context. Validation is always passed as DISABLED here.
    String submitText = getSubmitText(context);
    return this.fragmentFactory.createSubmit(submitText, getSubmitOptions(), SubmitValidationType.DISABLED);
  }

    @Override
    public PointAnswerResult createAnswerResult(SurveyAnswer answer, List allAnswers) {
        List<SurveyPointFormLogic> logics = ((SurveyFormSurveyPoint) this.item).settings.getLogic();
        // Missing logic is treated as an empty rule list.
        if (logics == null) {
            logics = CollectionUtils.emptyList();
        }
        List<SurveyAnswer> nonNullAnswers;
        List<ValuePair<Long, String>> answerIds;
        // allAnswers arrives as a raw List, so it is cast to Iterable; nonNullAnswers receives its
        // entries without the nulls.
        if (allAnswers != null && (nonNullAnswers = CollectionUtils.filterNotNull((Iterable) allAnswers)) != null) {
            // Only answers that have both an id and a content take part in the logic
            List<SurveyAnswer> filtered = new ArrayList<>();
            for (SurveyAnswer it : nonNullAnswers) {
                // Answers lacking either an id or content are dropped here. Because of that, the
                // not-null checks below always hold.
                if (it.answerId != null && it.content != null) {
                    filtered.add(it);
                }
            }
            List<ValuePair<Long, String>> pairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(filtered, 10));
            // Answers (1, "a") and (2, null), together with a null entry, yield the single pair
            // (1, "a").
            for (SurveyAnswer it2 : filtered) {
                Long l = it2.answerId;
                NullChecks.checkNotNull(l);
                String str = it2.content;
                NullChecks.checkNotNull(str);
                pairs.add(new ValuePair<>(l, str));
            }
            answerIds = pairs;
        } else {
            answerIds = CollectionUtils.emptyList();
        }
        // Reached even when allAnswers is null, with an empty pair list but the form's full rule
        // list.
        Long nextPointId = SurveyLogicResolver.getInstance().resolveFormLogic(answerIds, logics);
        // allAnswers is checked only after the logic is resolved. The null branch above only feeds
        // the resolver an empty list.
        NullChecks.checkNotNull(allAnswers);
        // The result holds the raw answers, the resolved next point id (which may be null) and
        // this point's id.
        return new PointAnswerResult(allAnswers, nextPointId, Long.valueOf(((SurveyFormSurveyPoint) this.item).getId()));
    }

    private final boolean isNotSuppressed() {
        // False while SurveyFormValidation reports a pending required field for this point.
        return !SurveyFormValidation.INSTANCE.hasPendingRequiredField((SurveyFormSurveyPoint) this.item);
    }
}
