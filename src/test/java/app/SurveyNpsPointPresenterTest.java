/*
 * Checks that the NPS presenter submits the chosen answer together with its point to the recording
 * survey, and picks the next point from a range rule.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import java.util.Collections;
import org.junit.Test;

public class SurveyNpsPointPresenterTest {
  private final RecordingSurvey survey = new RecordingSurvey();

  @Test
  public void scoreLeadsToThePointItsRangeRuleNames() {
    SurveyNpsSurveyPoint point = new SurveyNpsSurveyPoint();
    point.id = 5;
    // The range helper builds the rule; the asserts below show that a score of 9 leads to point 8,
    // which fits a between 9 and 10 condition.
    point.settings.logic = Collections.singletonList(
        o.SurveyLogicEvaluatorTest.range(1, 8, SurveyLogicRangeCondition.IS_BETWEEN, 9L, 10L));
    SurveyNpsPointPresenter presenter = new SurveyNpsPointPresenter(point, survey);

    SurveyAnswer nine = new SurveyAnswer();
    nine.answerId = 9L;
    presenter.onSubmit(nine, Collections.singletonList(nine));
    assertEquals(Long.valueOf(8), survey.submitted.nextPointId);
    assertSame(nine, survey.submitted.answers.get(0));
    assertSame(point, survey.submittedPoint);

    SurveyAnswer three = new SurveyAnswer();
    three.answerId = 3L;
    presenter.onSubmit(three, Collections.singletonList(three));
    // A score of 3 falls outside the range, so no next point is set.
    assertNull(survey.submitted.nextPointId);
  }
}
