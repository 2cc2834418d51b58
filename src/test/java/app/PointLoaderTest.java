/*
 * Checks how point loaders pick the next survey point from an answer and the point's logic rules.
 * Each loader gets a point with hand-built settings and a RecordingSurvey; onSubmit hands a
 * submission to the survey, where the test reads its next point id and its answers.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings;
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings;
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition;
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class PointLoaderTest {
  /**
   * Shared by both tests; each onSubmit overwrites the recorded submission.
   */
  private final RecordingSurvey survey = new RecordingSurvey();

  /**
   * Builds an answer with only the answer id and the text set.
   */
  private static SurveyAnswer answer(Long questionAnswerId, String text) {
    SurveyAnswer answer = new SurveyAnswer();
    answer.questionAnswerId = questionAnswerId;
    answer.answer = text;
    return answer;
  }

  @Test
  public void csatChoiceLeadsThroughItsRangeRules() {
    SurveyQuestionSurveyPoint point = new SurveyQuestionSurveyPoint();
    point.id = 4;
    SurveyPointCsatSettings settings = new SurveyPointCsatSettings();
    settings.logic = Collections.singletonList(
        o.SurveyLogicEvaluatorTest.range(1, 11, SurveyLogicRangeCondition.IS_BETWEEN, 1L, 2L));
    point.settings = settings;
    CsatPointLoader loader = new CsatPointLoader(point, survey);

    loader.onSubmit(answer(2L, null), null);
    assertEquals(Long.valueOf(11), survey.submitted.nextPointId);
    // 5 lies outside the range, so no next point is set.
    loader.onSubmit(answer(5L, null), null);
    assertNull(survey.submitted.nextPointId);
    // An answer without an id matches no rule.
    loader.onSubmit(answer(null, null), null);
    assertNull(survey.submitted.nextPointId);
  }

  @Test
  public void dateAnswerLeadsToTheAnsweredRuleAndKeepsAllAnswers() {
    SurveyQuestionSurveyPoint point = new SurveyQuestionSurveyPoint();
    point.id = 6;
    SurveyPointDateSettings settings = new SurveyPointDateSettings();
    SurveyPointDateLogic answered = new SurveyPointDateLogic();
    answered.orderNumber = 1;
    answered.goTo = 12L;
    answered.condition = SurveyLogicDateCondition.QUESTION_IS_ANSWERED;
    settings.logic = Collections.singletonList(answered);
    point.settings = settings;
    DatePointLoader loader = new DatePointLoader(point, survey);

    SurveyAnswer date = answer(null, "2026-12-15");
    // Both answers are passed on, the empty one included, while the rule only asks whether the
    // question was answered.
    loader.onSubmit(date, Arrays.asList(date, answer(null, "")));
    assertEquals(Long.valueOf(12), survey.submitted.nextPointId);
    assertEquals(2, survey.submitted.answers.size());
    // With no answer the answered rule does not fire, so no next point is set.
    loader.onSubmit(null, Collections.emptyList());
    assertNull(survey.submitted.nextPointId);
  }
}
