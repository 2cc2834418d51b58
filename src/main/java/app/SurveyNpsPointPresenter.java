/*
 * Connects an NPS survey point to the survey flow. The fragment factory builds its content and
 * submit fragments, and a fixed set of display flags is supplied for the point. A submitted answer
 * becomes a result that holds the answer, the next target worked out from the point's range logic,
 * and this point's own id.
 */
package app;

import android.content.Context;

import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

public final class SurveyNpsPointPresenter extends SurveyPointPresenter {
  @Override
  public BaseContentFragment createContentFragment() {
    // The factory returns a scheme-typed NPS fragment, and this cast narrows it to the base type
    // the flow expects.
    return (BaseContentFragment) createNpsContentFragment();
  }

  @Override
  public BaseSubmitFragment createSubmitFragment(Context context) {
    return (BaseSubmitFragment) createNpsSubmitFragment(context);
  }

    public SurveyNpsPointPresenter(SurveyNpsSurveyPoint surveyNpsSurveyPoint, PointAnswerListener onPointAnswerListener) {
        super(surveyNpsSurveyPoint, onPointAnswerListener);
    }

    @Override
    public PointDisplaySettings createDisplaySettings() {
        return new PointDisplaySettings(false, false, true, false, true, true, true);
    }

  protected NpsContentFragment<? extends ColorScheme> createNpsContentFragment() {
    return this.fragmentFactory.createNpsContent((SurveyNpsSurveyPoint) this.item);
  }

  protected NpsSubmitFragment<? extends ColorScheme> createNpsSubmitFragment(Context context) {
    return this.fragmentFactory.createNpsSubmit((SurveyNpsSurveyPoint) this.item);
  }

    @Override
    public PointAnswerResult createAnswerResult(SurveyAnswer answer, List allAnswers) {
        // The check runs before answer.answerId is read below.
        NullChecks.checkNotNull(answer);
        // The second value is null when the answer has no id, and the point's id is boxed into a
        // Long.
        return new PointAnswerResult(answer, resolveAnswerId(answer.answerId), Long.valueOf(((SurveyNpsSurveyPoint) this.item).id));
    }

  /**
   * A null answerId gives null without consulting the resolver. A missing logic list is replaced
   * by an empty one, so the resolver always receives a list.
   */
  private final Long resolveAnswerId(Long answerId) {
    if (answerId == null) {
      return null;
    }
    List<SurveyPointRangeLogic> logics = ((SurveyNpsSurveyPoint) this.item).settings.getLogic();
    if (logics == null) {
      logics = CollectionUtils.emptyList();
    }
    return SurveyLogicResolver.getInstance().resolveRangeLogic(answerId, logics);
  }
}
