/*
 * Checks that a single-choice survey point turns a chosen answer into a submission whose next
 * point comes from the point's logic rules. The point has id 2 and question type "single", and its
 * settings hold the rule list.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.RecordingSurvey;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings;
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition;
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import java.util.Collections;
import org.junit.Test;

public class QuestionPointControllerTest {
  @Test
  public void aChosenAnswerLeadsWhereTheSingleChoiceRuleSays() {
    SurveyQuestionSurveyPoint point = new SurveyQuestionSurveyPoint();
    point.id = 2;
    point.questionType = "single";
    // There is one rule, ordered first: if the chosen answer IS 21, go to point 5. No other rule
    // exists.
    SurveyPointSingleLogic rule = new SurveyPointSingleLogic();
    rule.orderNumber = 1;
    rule.goTo = 5L;
    rule.condition = SurveyLogicSingleCondition.IS;
    rule.values = Collections.singletonList(21L);
    SurveyPointSingleSettings settings = new SurveyPointSingleSettings();
    settings.logic = Collections.singletonList(rule);
    point.settings = settings;
    QuestionPointController controller = new QuestionPointController(point, new RecordingSurvey());

    SurveyAnswer yes = new SurveyAnswer();
    yes.questionAnswerId = 21L;
    // Answer 21 meets the rule, so nextPointId is 5. Answer 22 matches no rule, so nextPointId is
    // null.
    assertEquals(Long.valueOf(5), controller.createSubmission(yes, Collections.emptyList()).nextPointId);
    yes.questionAnswerId = 22L;
    assertNull(controller.createSubmission(yes, Collections.emptyList()).nextPointId);
  }
}
