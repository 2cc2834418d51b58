/*
 * Checks that a single-answer question fragment is invalid until a row is tapped, and that the
 * tapped row's id and text then become its answer. The fragment is driven by hand: views are bound
 * from an inflated layout, a colour scheme is applied and the point is loaded before the list's
 * adapter is used.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleAnswerQuestionFragmentTest {
  @Test
  public void tappedAnswerBecomesTheAnswer() {
    QuestionPointAnswer yes = new QuestionPointAnswer();
    yes.id = 21;
    yes.possibleAnswer = "Yes";
    SurveyQuestionSurveyPoint point = new SurveyQuestionSurveyPoint();
    point.answers = new ArrayList<>();
    point.answers.add(yes);
    SingleAnswerQuestionFragment fragment = SingleAnswerQuestionFragment.Factory.newInstance(point);
    View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_point_answers, null);
    fragment.bindViews(root);
    fragment.applyColorScheme(new MicroColorScheme(0, 0, 0, 0, 0));
    fragment.loadSurveyPoint(null);
    assertFalse(fragment.isValid());

    RecyclerView list = root.findViewById(R.id.point_answers_list);
    // The inflated root is never attached or laid out, so the test creates and binds the first row
    // itself before clicking it.
    RecyclerView.Adapter adapter = list.getAdapter();
    RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
    adapter.onBindViewHolder(row, 0);
    row.itemView.performClick();

    assertTrue(fragment.isValid());
    SurveyAnswer answer = fragment.getAnswers().get(0);
    // The option's id 21 comes back as a Long questionAnswerId, and its text comes back as the
    // answer.
    assertEquals(Long.valueOf(21), answer.questionAnswerId);
    assertEquals("Yes", answer.answer);
  }
}
