/*
 * Checks that a numerical rating point and a smiley-scale point each pick the next survey point
 * from their range-logic rule when an answer is submitted. Each test gives a
 * SurveyQuestionSurveyPoint one rule from SurveyLogicEvaluatorTest.range. It passes that point and
 * the shared RecordingSurvey to a loader or presenter, submits answers, and reads the nextPointId
 * from whatever submitted holds after the latest onSubmit.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings;
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import java.util.Collections;
import app.RecordingSurvey;
import org.junit.Test;

public class SurveyPointLoaderTest {
  /**
   * Both submissions in a test go to this one recorder, so each assertion sees only the most
   * recent submit.
   */
  private final RecordingSurvey survey = new RecordingSurvey();

  @Test
  public void ratingLeadsThroughItsRangeRules() {
    SurveyQuestionSurveyPoint point = new SurveyQuestionSurveyPoint();
    point.id = 3;
    SurveyPointNumericalSettings settings = new SurveyPointNumericalSettings();
    // The assertions show that 14 is the point reached and 1L to 3L is the range: answer 2 lies
    // between 1 and 3 and leads to 14, while answer 5 lies outside and leads nowhere.
    settings.logic = Collections.singletonList(
        SurveyLogicEvaluatorTest.range(1, 14, SurveyLogicRangeCondition.IS_BETWEEN, 1L, 3L));
    point.settings = settings;
    SurveyPointLoader loader = new SurveyPointLoader(point, survey);

    SurveyAnswer two = new SurveyAnswer();
    two.questionAnswerId = 2L;
    loader.onSubmit(two, null);
    assertEquals(Long.valueOf(14), survey.submitted.nextPointId);
    SurveyAnswer five = new SurveyAnswer();
    five.questionAnswerId = 5L;
    loader.onSubmit(five, null);
    assertNull(survey.submitted.nextPointId);
  }

  @Test
  public void smileyLeadsThroughItsRangeRulesAndNoIdLeadsNowhere() {
    SurveyQuestionSurveyPoint point = new SurveyQuestionSurveyPoint();
    point.id = 2;
    SurveyPointSmileyScaleSettings settings = new SurveyPointSmileyScaleSettings();
    // Here the range is 4L to 5L, so answer 5 lies inside it and leads to 15.
    settings.logic = Collections.singletonList(
        SurveyLogicEvaluatorTest.range(1, 15, SurveyLogicRangeCondition.IS_BETWEEN, 4L, 5L));
    point.settings = settings;
    SurveyPointQuestion presenter = new SurveyPointQuestion(point, survey);

    SurveyAnswer five = new SurveyAnswer();
    five.questionAnswerId = 5L;
    presenter.onSubmit(five, null);
    assertEquals(Long.valueOf(15), survey.submitted.nextPointId);
    // A bare SurveyAnswer has no questionAnswerId for the range to test, so no next point is
    // chosen, and the 15 recorded by the previous submit is replaced with null.
    presenter.onSubmit(new SurveyAnswer(), null);
    assertNull(survey.submitted.nextPointId);
  }
}
