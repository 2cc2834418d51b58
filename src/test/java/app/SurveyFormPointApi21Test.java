/*
 * Checks the form point presenter against a recording survey. Submitted fields choose the next
 * point through the form logic, and the display settings change once a required field exists.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talsano.surveys.entities.survey.questions.form.SurveyFormField;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormGroup;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class SurveyFormPointApi21Test {
  private final RecordingSurvey survey = new RecordingSurvey();

  private static SurveyAnswer field(Long id, String content) {
    SurveyAnswer answer = new SurveyAnswer();
    answer.answerId = id;
    answer.content = content;
    return answer;
  }

  @Test
  public void filledFieldsLeadThroughTheFormRulesAndRequiredFieldsHoldTheSubmit() {
    SurveyFormSurveyPoint point = new SurveyFormSurveyPoint();
    point.id = 7;
    // This builds one rule with one group: fields 1 and 2 must both be filled in, joined by AND,
    // to go to point 9.
    SurveyLogicFormGroup filled = new SurveyLogicFormGroup();
    filled.condition = SurveyLogicFormCondition.IS_FILLED_IN;
    filled.fieldOperator = SurveyLogicOperator.AND;
    filled.fields = Arrays.asList(1L, 2L);
    SurveyPointFormLogic logic = new SurveyPointFormLogic();
    logic.goTo = 9L;
    logic.logicOperator = SurveyLogicOperator.AND;
    logic.groups = Collections.singletonList(filled);
    point.settings.logic = Collections.singletonList(logic);
    SurveyFormPointPresenter presenter = new SurveyFormPointPresenter(point, survey);

    // Fields 1 and 2 have content, so the rule holds and the next point is 9. The empty field 3 is
    // still submitted, which makes three answers.
    presenter.onSubmit(null, Arrays.asList(field(1L, "Ann"), field(2L, "ann@example.org"), field(3L, null)));
    assertEquals(Long.valueOf(9), survey.submitted.nextPointId);
    assertEquals(3, survey.submitted.answers.size());
    // The second answer has no field id, so field 2 counts as unfilled and no next point is set.
    presenter.onSubmit(null, Arrays.asList(field(1L, "Ann"), field(null, "ann@example.org")));
    assertNull(survey.submitted.nextPointId);

    // flags[6] is true while the point has no fields, and false once a required email field is
    // added.
    assertTrue(presenter.createDisplaySettings().flags[6]);
    SurveyFormField email = new SurveyFormField();
    email.fieldType = "email";
    email.required = true;
    point.allFields = Collections.singletonList(email);
    assertFalse(presenter.createDisplaySettings().flags[6]);
  }
}
