/*
 * Checks that ReactContextRunner holds a callback until the instance manager creates its React
 * context, then runs it once with that context.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReactContextRunnerTest {
  @Test
  public void runsOnceTheContextExistsAndOnlyOnce() {
    ReactInstanceManager manager =
        new ReactInstanceManager(RuntimeEnvironment.getApplication(), Collections.emptyList());
    ReactContextRunner runner = new ReactContextRunner(manager);
    List<ReactContext> seen = new ArrayList<>();

    runner.runWithContext(ctx -> { seen.add(ctx); return null; });
    // No context exists yet, so nothing runs. createReactContext then delivers the waiting
    // callback exactly once.
    assertEquals(0, seen.size());
    ReactContext context = manager.createReactContext();
    assertEquals(1, seen.size());
    assertSame(context, seen.get(0));

    runner.runWithContext(ctx -> { seen.add(ctx); return null; });
    // With a context already present, the new callback runs at once. The first one is not run
    // again, so the count is 2, not 3.
    assertEquals(2, seen.size());
  }
}
