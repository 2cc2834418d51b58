/*
 * Checks that ThemeAwareSurveyPointMapper builds parts for its current theme. With no theme name
 * it gives a DefaultSubmit and refuses a matrix with IllegalArgumentException. After
 * setThemeName("MicroTheme") it gives MicroSubmit and MicroMatrix.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeAwareSurveyPointMapperTest {
  @Test
  public void picksEachThemesPartsAndRefusesMicroOnlyOnesWithoutTheMicroTheme() {
    ThemeAwareSurveyPointMapper mapper = new ThemeAwareSurveyPointMapper();
    SurveyQuestionSurveyPoint point = new SurveyQuestionSurveyPoint();
    assertTrue(mapper.createSubmit("Go", false, null) instanceof DefaultSubmit);
    try {
      mapper.createMatrix(point);
      fail();
    } catch (IllegalArgumentException expected) {
      // The message ends with the theme name, here null because none was set.
      assertEquals("No support for this question type in current theme: null", expected.getMessage());
    }

    mapper.setThemeName("MicroTheme");
    assertTrue(mapper.createSubmit("Go", false, null) instanceof MicroSubmit);
    assertTrue(mapper.createMatrix(point) instanceof MicroMatrix);
  }
}
