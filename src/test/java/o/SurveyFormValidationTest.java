/*
 * Checks the form validation singleton with small fields made by the field helper. It covers the
 * string predicates chosen by field type, the boolean predicate for confirmations, the message
 * resolved for a type, and which fields make a point pending. Robolectric supplies the application
 * context that the message lookup needs.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurveyFormValidationTest {
  /**
   * Builds a bare form field with only its type and required flag set, so every other property
   * keeps its default.
   */
  private static SurveyFormField field(String type, boolean required) {
    SurveyFormField field = new SurveyFormField();
    field.fieldType = type;
    field.required = required;
    return field;
  }

  @Test
  public void validatesFieldsByType() {
    assertTrue(SurveyFormValidation.INSTANCE.predicateForType("email").invoke("a@b.io"));
    assertFalse(SurveyFormValidation.INSTANCE.predicateForType("email").invoke("a@"));
    // A whitespace-only answer does not count as text, so blank input fails just like a malformed
    // email.
    assertFalse(SurveyFormValidation.INSTANCE.predicateForType("text").invoke("  "));
    assertFalse(SurveyFormValidation.INSTANCE.booleanPredicateFor("confirmation").invoke(false));
    assertEquals("Please enter a valid email address", SurveyFormValidation.INSTANCE
        .resolveDescription(RuntimeEnvironment.getApplication(), "email"));
  }

  @Test
  public void onlyRequiredInputFieldsArePending() {
    SurveyFormSurveyPoint point = new SurveyFormSurveyPoint();
    point.allFields = Arrays.asList(field("confirmation", true), field("email", false));
    // A required confirmation does not make the point pending on its own, and an optional email is
    // ignored.
    assertFalse(SurveyFormValidation.INSTANCE.hasPendingRequiredField(point));
    point.allFields = Arrays.asList(field("confirmation", true), field("email", true));
    // Making the email required flips the result, so only required fields that take input count as
    // pending.
    assertTrue(SurveyFormValidation.INSTANCE.hasPendingRequiredField(point));
  }
}
