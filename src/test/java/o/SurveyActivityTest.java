package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.talsano.surveys.service.SurveyService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
  private SurveyService service;

  @After
  public void stop() {
    service.stop();
  }

  @Test
  public void theSdkOpensTheSurveyScreenAndBackClosesIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    service = SurveyManagerTest.startService(app);
    SurveyManager.instance = null;
    try {
      SurveyManager.setWorkspaceKey("ws1");
    } catch (IllegalStateException keptFromAnEarlierStart) {
    }
    SurveyManager.init(app, true);
    SurveyController controller = SurveyManager.instance.controller;
    SurveyManagerTest.await(() -> {
      SurveyManager.enterScreen("home");
      return controller.currentSurvey != null;
    });
    Intent started = shadowOf(app).getNextStartedActivity();
    SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, started).setup().get();
    assertFalse(activity.isFinishing());
    assertNotNull(activity.findViewById(R.id.survey_point_container));

    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    assertNull(controller.currentSurvey);

    // With no survey to show, the screen closes at once.
    assertTrue(Robolectric.buildActivity(SurveyActivity.class).setup().get().isFinishing());
  }
}
