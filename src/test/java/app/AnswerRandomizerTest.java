/*
 * Builds a question with twenty answers, ids 0 to 19, and checks
 * AnswerRandomizer.randomizedAnswers against its two settings. randomizeAnswers switches shuffling
 * on, and randomizeExceptLast pins the final answer. Shuffling works on a copy, so the question's
 * own list keeps its order.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class AnswerRandomizerTest {
  private static SurveyQuestionSurveyPoint question(Boolean randomize, Boolean exceptLast) {
    SurveyQuestionSurveyPoint point = new SurveyQuestionSurveyPoint();
    for (int i = 0; i < 20; i++) {
      QuestionPointAnswer answer = new QuestionPointAnswer();
      answer.id = i;
      point.answers.add(answer);
    }
    SurveyPointSingleSettings settings = new SurveyPointSingleSettings();
    settings.randomizeAnswers = randomize;
    settings.randomizeExceptLast = exceptLast;
    point.settings = settings;
    return point;
  }

  @Test
  public void shufflesACopyAndKeepsTheLastAnswerLastWhenAsked() {
    SurveyQuestionSurveyPoint point = question(true, true);
    List<QuestionPointAnswer> before = new ArrayList<>(point.answers);
    List<QuestionPointAnswer> shuffled = AnswerRandomizer.randomizedAnswers(point);
    // The source list is unchanged. The set comparison shows that every original answer is still
    // in the result.
    assertEquals(before, point.answers);
    assertEquals(new HashSet<>(before), new HashSet<>(shuffled));
    assertSame(before.get(19), shuffled.get(19));
  }

  @Test
  public void leavesTheAnswersAsTheyAreWhenNotAsked() {
    // A null randomizeAnswers counts as off, even with randomizeExceptLast true. The very same
    // list instance comes back, not a copy.
    SurveyQuestionSurveyPoint point = question(null, true);
    assertSame(point.answers, AnswerRandomizer.randomizedAnswers(point));
  }
}
