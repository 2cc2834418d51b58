/*
 * Exercises the evaluator's four goTo searches for range, text, multiple-choice and form answers.
 * Each search takes an answer and a list of rules and returns the goTo of the matching rule, or
 * null when none matches. Rules are plain objects built by setting their public fields. The tests
 * fix the order in which rules are tried, inclusive bounds, case-insensitive text, set comparison
 * of selections, and how form groups combine.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormGroup;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic;
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition;
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition;
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Pair;
import org.junit.Test;

public class SurveyLogicEvaluatorTest {
  private final SurveyLogicEvaluator evaluator = new SurveyLogicEvaluator();

  /** A range rule: its order, the point it leads to, its condition and values. */
  public static SurveyPointRangeLogic range(int order, long goTo, SurveyLogicRangeCondition c, Long... values) {
    // With no values passed, Arrays.asList gives an empty list, which suits conditions such as
    // HAS_ANY_VALUE that compare nothing.
    SurveyPointRangeLogic logic = new SurveyPointRangeLogic();
    logic.orderNumber = order;
    logic.goTo = goTo;
    logic.condition = c;
    logic.values = Arrays.asList(values);
    return logic;
  }

  @Test
  public void rangeRulesAreTriedByOrderNumberAndBetweenIsInclusive() {
    // The catch-all rule is listed first but has order 2, so the results show whether rules are
    // tried by list position or by orderNumber.
    java.util.List<SurveyPointRangeLogic> logics = Arrays.asList(
        range(2, 20, SurveyLogicRangeCondition.HAS_ANY_VALUE),
        range(1, 10, SurveyLogicRangeCondition.IS_BETWEEN, 3L, 7L));
    // 7 is the upper bound of 3..7 and yields 10, so IS_BETWEEN is inclusive and the order-1 rule
    // wins even though it is listed second.
    assertEquals(Long.valueOf(10), evaluator.findRangeGoTo(7, logics));
    // 8 is outside 3..7, so the search falls through to the order-2 rule that accepts any value
    // and returns 20.
    assertEquals(Long.valueOf(20), evaluator.findRangeGoTo(8, logics));
    // Bounds given as 7 then 3 are not swapped, so 5 matches no rule and the result is null.
    assertNull(evaluator.findRangeGoTo(5, Collections.singletonList(
        range(1, 10, SurveyLogicRangeCondition.IS_BETWEEN, 7L, 3L))));
  }

  @Test
  public void textRulesIgnoreCaseAndNullAnswersContainNothing() {
    SurveyPointTextLogic logic = new SurveyPointTextLogic();
    logic.goTo = 5L;
    logic.condition = SurveyLogicTextCondition.ANSWER_CONTAINS;
    logic.operator = SurveyLogicOperator.OR;
    logic.values = Arrays.asList("service");
    // "service" matches "Great Service" only because the comparison ignores case.
    assertEquals(Long.valueOf(5), evaluator.findTextGoTo("Great Service", Collections.singletonList(logic)));
    // A null answer is treated as containing nothing, so the rule does not match and null comes
    // back without an exception.
    assertNull(evaluator.findTextGoTo(null, Collections.singletonList(logic)));
  }

  @Test
  public void multipleExactlyComparesSetsAndEmptySelectionNeverMatches() {
    SurveyPointMultipleLogic logic = new SurveyPointMultipleLogic();
    logic.goTo = 3L;
    logic.condition = SurveyLogicMultipleCondition.IS_EXACTLY;
    logic.values = Arrays.asList(1L, 2L);
    // The selection 2, 1, 1 matches the values 1, 2 because order and the repeated 1 are ignored
    // when the two are compared as sets.
    assertEquals(Long.valueOf(3), evaluator.findMultipleGoTo(Arrays.asList(2L, 1L, 1L), Collections.singletonList(logic)));
    // An empty selection returns null even though the rule lists values.
    assertNull(evaluator.findMultipleGoTo(Collections.<Long>emptyList(), Collections.singletonList(logic)));
  }

  @Test
  public void formGroupsJoinWithTheLogicOperatorAndFieldMinusOneMatchesAnything() {
    SurveyLogicFormGroup filled = new SurveyLogicFormGroup();
    filled.condition = SurveyLogicFormCondition.IS_FILLED_IN;
    filled.fieldOperator = SurveyLogicOperator.AND;
    filled.fields = Arrays.asList(1L, 2L);
    SurveyLogicFormGroup any = new SurveyLogicFormGroup();
    any.condition = SurveyLogicFormCondition.HAS_ANY_VALUE;
    // This group uses field id -1; the first assertion shows it is satisfied by answers for fields
    // 1 and 2, so the outcome hinges on the filled group.
    any.fields = Collections.singletonList(-1L);
    SurveyPointFormLogic logic = new SurveyPointFormLogic();
    logic.goTo = 9L;
    logic.logicOperator = SurveyLogicOperator.AND;
    logic.groups = Arrays.asList(filled, any);

    // Fields 1 and 2 both hold text, so the AND field group is filled, the -1 group matches, and
    // the AND of the two groups gives goTo 9.
    assertEquals(Long.valueOf(9), evaluator.findFormGoTo(
        Arrays.asList(new Pair<>(1L, "a"), new Pair<>(2L, "b")), Collections.singletonList(logic)));
    // A whitespace-only value in field 2 does not count as filled in, so the AND over fields fails
    // and the whole rule yields null.
    assertNull(evaluator.findFormGoTo(
        Arrays.asList(new Pair<>(1L, "a"), new Pair<>(2L, " ")), Collections.singletonList(logic)));
  }
}
