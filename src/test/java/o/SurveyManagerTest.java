/*
 * Runs the SDK end to end under Robolectric against a local survey service. The test publishes one
 * workspace, points the SDK's base URLs at the service through application metadata, drives the
 * native module as the React layer would, and checks what reaches the service. The SDK needs a
 * workspace key and init before screen calls. A screen entry then starts the survey activity,
 * answers move the controller through the logic, and reset registers a new visitor. Background
 * network work is awaited by polling while the main looper is drained.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.facebook.react.bridge.Promise;
import com.landeno.MainActivity;
import com.talsano.react.TalsanoModuleImpl;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.service.SurveyService;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurveyManagerTest {
  /**
   * Defines one survey on the home screen that is not recurring, with three points: an NPS point
   * whose logic sends scores 9 to 10 to point 3, a single-choice question, and a closing call to
   * action.
   */
  static final String WORKSPACE = "{\"surveys\": [{\"id\": \"s1\", \"theme_type\": \"MicroTheme\","
      + " \"color_scheme\": {\"question\": \"#222222\", \"answer\": \"#336699\", \"button\": \"#ffffff\","
      + " \"progress_bar\": \"#336699\"},"
      + " \"settings\": {\"recurring\": false, \"show_progress_bar\": true, \"screens\": [\"home\"]}, \"points\": ["
      + "{\"id\": 1, \"type\": \"nps\", \"settings\": {\"survey_logic\": [{\"order_number\": 1, \"go_to\": 3,"
      + " \"condition\": \"is_between\", \"values\": [9, 10]}]}},"
      + "{\"id\": 2, \"type\": \"question\", \"question_type\": \"single\", \"answers\": [{\"id\": 21}]},"
      + "{\"id\": 3, \"type\": \"cta\"}]}]}";

  /**
   * Assigned by the test method and stopped in stop after each test.
   */
  private SurveyService service;

  /** Points the SDK at the service stand-in through the manifest's URL overrides. */
  static SurveyService startService(Application app) throws Exception {
    // The metadata is written here, before the activity and SDK are built, so the overridden URLs
    // are already in place when the app starts.
    SurveyService service = new SurveyService().start();
    service.publish("ws1", WORKSPACE);
    Bundle metaData = new Bundle();
    metaData.putString("com.talsano.surveys.surveyBaseUrl", service.getBaseUrl());
    metaData.putString("com.talsano.surveys.respondentBaseUrl", service.getBaseUrl());
    // Replaces the whole metadata bundle of the package info held by Robolectric's package
    // manager, so no earlier keys remain.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    return service;
  }

  /**
   * Polls up to 1000 times, 20 ms apart (about 20 s plus looper work), and drains pending
   * main-looper tasks each round so posted callbacks run. The final assert fails the test if the
   * condition never became true.
   */
  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(condition.getAsBoolean());
  }

  @After
  public void stop() {
    service.stop();
  }

  @Test
  public void showsTheSurveyOfTheScreenAndSendsVisitorSeenAndAnswers() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    service = startService(app);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The module is fetched by its registered bridge name from the current React context and cast
    // to the implementation so its methods can be called directly.
    TalsanoModuleImpl module = (TalsanoModuleImpl) ((MainApplication) activity.getApplication())
        .getReactNativeHost().getReactInstanceManager().getCurrentReactContext().getNativeModule("TalsanoBindings");
    List<String> errors = new ArrayList<>();
    // Only rejections are recorded and resolve ignores its value, so errors stays empty exactly
    // when every call succeeded.
    Promise promise = new Promise() {
      public void resolve(Object value) {}
      public void reject(String code, String message) { errors.add(message); }
      public void reject(String code, Throwable e) { errors.add(e.getMessage()); }
      public void reject(String code, String message, Throwable e) { errors.add(message); }
    };
    module.enterScreen("home", promise);
    // Entering a screen before the key is set and init runs is rejected with this message.
    // remove(0) also clears it, so the later emptiness checks cover only later calls.
    assertEquals("You need to initialise the SDK before using its methods.", errors.remove(0));
    module.setWorkspaceKey("ws1", promise);
    module.init(true, promise);
    module.sendEvent("plan", "pro", promise);
    assertTrue(errors.isEmpty());
    // Init registers exactly one visitor, whose id is read back to check its attributes and seen
    // records.
    await(() -> service.getVisitors().size() == 1);
    String visitor = service.getVisitors().iterator().next();
    // The sendEvent call with plan and pro ends up as a visitor attribute on the service.
    await(() -> "pro".equals(service.getVisitorAttributes(visitor).get("plan")));

    SurveyController controller = SurveyManager.instance.controller;
    // The screen is entered again on each poll until the workspace has loaded and the controller
    // holds a current survey.
    await(() -> {
      module.enterScreen("home", promise);
      return controller.currentSurvey != null;
    });
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("o.SurveyActivity", started.getComponent().getClassName());
    // Showing the survey records the visitor as having seen s1.
    await(() -> service.getSeenBy("s1").contains(visitor));

    SurveyAnswer nine = new SurveyAnswer();
    nine.answerId = 9L;
    // Answer 9 on point 1 falls in the 9..10 range rule, so the controller skips point 2 and lands
    // on point 3.
    controller.submitAnswer(new AnswerSubmission(nine, 3L, 1L), controller.getCurrentPoint());
    assertEquals(3, controller.getCurrentPoint().getId());
    // Submitting on point 3, the last point, ends the survey and clears currentSurvey.
    controller.submitAnswer(new AnswerSubmission(new SurveyAnswer(), null, 3L), controller.getCurrentPoint());
    assertNull(controller.currentSurvey);
    // Both submissions reach the service as answers for s1, and the one for point 1 carries answer
    // id 9 in its first visit point.
    await(() -> service.getAnswers("s1").size() == 2);
    assertEquals(9, service.getAnswers("s1").stream().filter(a -> a.optLong("survey_point_id") == 1).findFirst().get()
        .getJSONArray("visit_points").getJSONObject(0).getLong("answer_id"));

    // Seen and not recurring: the screen does not show it again.
    SurveyManager.enterScreen("home");
    assertNull(controller.currentSurvey);

    // A reset forgets the visitor and what was seen: a new visitor is registered.
    module.reset(promise);
    await(() -> service.getVisitors().size() == 2);
    // No call after the first uninitialised rejection was rejected, including reset.
    assertTrue(errors.isEmpty());
  }
}
