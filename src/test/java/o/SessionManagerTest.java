/*
 * Drives one SessionManager refresh against the service that SurveyManagerTest.startService
 * starts, while storage holds one answer for survey s1 and point 99. The test first waits for a
 * visitor UUID to appear in storage, then waits for a task it queues on the same UpdateThrottle,
 * so the refresh's background work is over before anything is asserted. It then expects the
 * refused answer still to be stored, the service to hold no answers for s1, and visitor attributes
 * to exist for the stored UUID.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;
import com.talsano.surveys.service.SurveyService;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
  private static AnsweredSurveyPoint answer(String surveyId, long pointId) {
    AnsweredSurveyPoint point = new AnsweredSurveyPoint();
    point.surveyId = surveyId;
    point.responseUuid = "r1";
    point.surveyPointId = pointId;
    // One response makes the point a non-empty answer that the refresh tries to send.
    point.responses = Collections.singletonList(new SurveyAnswer());
    return point;
  }

  @Test
  public void answersTheServiceRefusesStayStoredForTheNextRefresh() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SurveyService service = SurveyManagerTest.startService(app);
    try {
      TalsanoSerializer serializer = new TalsanoSerializer();
      SurveyStorage storage = new SurveyPreferencesStorage(
          app.getSharedPreferences("session", Context.MODE_PRIVATE), serializer, new ExceptionReporter(false));
      Set<AnsweredSurveyPoint> answers = new HashSet<>();
      answers.add(answer("s1", 99));
      storage.saveAnswersToSend(answers);
      SurveyApi api = new SurveyApi(new SurveyUrls(app, new SdkConfig("ws1"), new ExceptionReporter(false)));
      UpdateThrottle throttle = new UpdateThrottle();
      new SessionManager(api, storage, serializer, throttle, new ExceptionReporter(false)).refresh();
      SurveyManagerTest.await(() -> storage.getVisitorUuid() != null);
      java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
      // The latch opens only after this task has run through the throttle; the test relies on that
      // task coming after the refresh's own queued work.
      throttle.runInBackground(done::countDown);
      done.await();

      assertEquals(Long.valueOf(99), storage.getAnswersToSend().iterator().next().surveyPointId);
      assertEquals(0, service.getAnswers("s1").size());
      assertNotNull(service.getVisitorAttributes(storage.getVisitorUuid()));
    } finally {
      service.stop();
    }
  }
}
