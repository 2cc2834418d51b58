/*
 * Checks a survey data manager built over one preferences-backed storage, which is passed for both
 * of its storage parameters. start polls up to 100 times, 10 ms apart, idling the main looper
 * until the tags value has arrived, so each test sees loaded state. The tests cover wiping data
 * stored under another version, merging items by key, and publishing tags and seen events.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import o.ExceptionReporter;
import o.SdkVersionInfo;
import o.SurveyPreferencesStorage;
import o.WorkspaceCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurveyDataManagerTest {
  private final SurveyPreferencesStorage storage = new SurveyPreferencesStorage(
      RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE),
      new TalsanoSerializer(), new ExceptionReporter(false));

  private SurveyDataManager start() throws InterruptedException {
    SurveyDataManager manager = new SurveyDataManager(storage, storage, new WorkspaceCache(), new SdkVersionInfo());
    // The stored values load in the background and arrive on the main thread.
    for (int i = 0; i < 100 && manager.getTags().getValue() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return manager;
  }

  @Test
  public void dataOfAnotherSdkVersionIsWipedAtStart() throws Exception {
    storage.saveVersion("2.9.0");
    storage.saveUserId("u1");
    // The stored version 2.9.0 differs from 3.0.6, so start clears the user id and stores 3.0.6. A
    // user id set afterwards is read back by a fresh manager over the same storage.
    SurveyDataManager manager = start();
    assertNull(manager.getStoredUserId());
    assertEquals("3.0.6", storage.getStoredVersion());
    manager.setUserId("u2");
    assertEquals("u2", start().getUserId().getValue());
  }

  @Test
  public void mergesItemsByKeyAndDropsDismissedOnes() throws Exception {
    storage.saveVersion("3.0.6");
    storage.saveItems(Arrays.asList(new KeyedItem("A", false), new KeyedItem("B", false)));
    SurveyDataManager manager = start();
    // B arrives again with its flag set to true and is dropped. A is kept and C is added, which
    // gives A then C.
    manager.setItems(Arrays.asList(new KeyedItem("B", true), new KeyedItem("C", false)));
    List<String> keys = new ArrayList<>();
    for (KeyedItem item : manager.getStoredItems()) {
      keys.add(item.key);
    }
    assertEquals(Arrays.asList("A", "C"), keys);
  }

  @Test
  public void publishesTagsAndSeenEventsAfterSavingThem() throws Exception {
    SurveyDataManager manager = start();
    List<Set<String>> published = new ArrayList<>();
    manager.getTags().addObserver(published::add);
    manager.addTag("vip");
    manager.recordEvent("checkout", new Date(5000), true);
    // The first set published is the one storage returns from getAnsweredIds, so the tag is saved
    // before observers hear of it.
    assertEquals(storage.getAnsweredIds(), published.get(0));
    assertTrue(published.get(0).contains("vip"));
    assertTrue(manager.getSeenEvents().contains("checkout"));
    assertEquals(new Date(5000), manager.getDate("checkout"));
    assertTrue(manager.getEventFired("checkout"));
    // clearAll empties the tags, so vip is gone from the published value.
    manager.clearAll();
    assertFalse(manager.getTags().getValue().contains("vip"));
  }
}
