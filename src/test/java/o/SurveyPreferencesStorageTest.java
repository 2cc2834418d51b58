/*
 * Checks that SurveyPreferencesStorage keeps user traits, already-sent attributes, survey
 * presentations and pending answers in SharedPreferences until clear() removes them. A second test
 * shows that values which no longer parse come back empty rather than failing. The storage writes
 * through the preferences file "test" and a TalsanoSerializer, and both tests reach that same
 * file.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;
import java.util.Collections;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurveyPreferencesStorageTest {
  /**
   * Robolectric gives each test a fresh application, so the "test" preferences file starts empty
   * in both tests.
   */
  private final SurveyPreferencesStorage storage = new SurveyPreferencesStorage(
      RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE),
      new TalsanoSerializer(), new ExceptionReporter(false));

  @Test
  public void keepsTraitsPresentationsAndAnswersToSendUntilCleared() {
    storage.saveUserTraits(Collections.singletonList(new UserTrait("plan", "pro")));
    // The key "plan" holds "pro" as a trait and "free" as a sent attribute, and each getter
    // returns its own value, so the two stores never overwrite each other.
    storage.saveAlreadySentAttributes(Collections.singletonMap("plan", "free"));
    storage.saveSurveyPresentation("s1", new Date(1000), false);
    // Without force, a seen survey keeps its first presentation time.
    storage.saveSurveyPresentation("s1", new Date(2000), false);
    AnsweredSurveyPoint point = new AnsweredSurveyPoint();
    point.surveyPointId = 4L;
    // The point needs a response so that its answers have something to queue; only its
    // surveyPointId is read back.
    point.responses = Collections.singletonList(new SurveyAnswer());
    storage.saveAnswersToSend(Collections.singleton(point));

    assertEquals("pro", storage.getUserTrait("plan").value);
    assertEquals("free", storage.getAlreadySentAttributes().get("plan"));
    assertTrue(storage.isSurveyIdSeen("s1"));
    // The expected time is 1000, not 2000, because the second save was not forced and the survey
    // had already been seen.
    assertEquals(new Date(1000), storage.getLastPresentationTime("s1"));
    assertEquals(Long.valueOf(4), storage.getAnswersToSend().iterator().next().surveyPointId);

    // One clear() empties every kind of record written above, not only the answer queue.
    storage.clear();
    assertFalse(storage.isSurveyIdSeen("s1"));
    assertNull(storage.getUserTrait("plan"));
    assertTrue(storage.getAnswersToSend().isEmpty());
    // The stored SDK version is cleared too, and it reads back as an empty string rather than
    // null.
    assertEquals("", storage.getSdkVersion());
  }

  @Test
  public void unreadableStoredValuesComeBackEmpty() {
    // This writes truncated JSON straight under the keys the storage reads from. commit() writes
    // synchronously, so the values are in place before the getters parse them and fall back to
    // empty collections.
    RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE).edit()
        .putString("userTraits", "{").putString("answersToSend", "[").commit();
    assertTrue(storage.getUserTraits().isEmpty());
    assertTrue(storage.getAnswersToSend().isEmpty());
  }
}
