package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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

  /** Starts the SDK on the service stand-in and opens the survey screen it asks for. */
  private SurveyActivity openSurvey() throws Exception {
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
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void theSdkOpensTheSurveyScreenAndBackClosesIt() throws Exception {
    SurveyActivity activity = openSurvey();
    SurveyController controller = activity.controller;
    assertFalse(activity.isFinishing());
    assertNotNull(activity.findViewById(R.id.survey_point_container));

    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    assertNull(controller.currentSurvey);

    // With no survey to show, the screen closes at once.
    assertTrue(Robolectric.buildActivity(SurveyActivity.class).setup().get().isFinishing());
  }

  @Test
  public void answeringEachPointShowsTheNextUntilTheSurveyEnds() throws Exception {
    SurveyActivity activity = openSurvey();
    // The micro NPS point: a score of 9 leads, by the point's rule, to the call to action.
    RecyclerView scores = activity.findViewById(R.id.nps_answers_list);
    scores.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    scores.layout(0, 0, 1000, 1000);
    for (int i = 0; i < scores.getChildCount(); i++) {
      if ("9".equals(((TextView) scores.getChildAt(i)).getText().toString())) {
        scores.getChildAt(i).performClick();
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, activity.controller.getCurrentPoint().getId());

    activity.findViewById(com.landeno.R.id.closeActionButton).performClick();
    assertTrue(activity.isFinishing());
    assertNull(activity.controller.currentSurvey);
    SurveyManagerTest.await(() -> service.getAnswers("s1").size() == 2);
  }
}
