/*
 * Checks SurveyUtils.isDue, which decides whether a survey may be shown again from its recurring
 * flag, its recurringPeriod and the time it was last shown. It also checks how a survey with no
 * settings is handled.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.SurveySettings;
import java.util.Date;
import org.junit.Test;

public class SurveyUtilsTest {
  private static Survey survey(boolean recurring, long period) {
    Survey survey = new Survey();
    survey.settings = new SurveySettings();
    survey.settings.recurring = recurring;
    survey.settings.recurringPeriod = period;
    return survey;
  }

  @Test
  public void aRecurringSurveyIsDueOnceItsPeriodHasPassed() {
    Date hourAgo = new Date(System.currentTimeMillis() - 3_600_000L);
    // An hour is 3600 seconds, so a period of 3000 has passed and a period of 4000 has not. This
    // shows the period is counted in seconds.
    assertTrue(SurveyUtils.isDue(survey(true, 3000), hourAgo));
    assertFalse(SurveyUtils.isDue(survey(true, 4000), hourAgo));
    // With no last presentation time, a recurring survey is due regardless of its period.
    assertTrue(SurveyUtils.isDue(survey(true, 4000), null));
    assertFalse(SurveyUtils.isDue(survey(false, 0), hourAgo));
  }

  @Test
  public void aSurveyWithoutSettingsRecursAtOnce() {
    // With null settings, the survey counts as due even when it was shown just now, and it counts
    // as recurring.
    assertTrue(SurveyUtils.isDue(new Survey(), new Date()));
    assertTrue(SurveyUtils.isRecurring(new Survey()));
  }
}
