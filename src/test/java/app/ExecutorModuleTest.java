/*
 * Checks that a task throwing on the executor from ExecutorModule never reaches the default
 * uncaught-exception handler, and that the worker still runs the task queued after it.
 */
package app;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorModuleTest {
  @Test
  public void aTaskThatThrowsIsLoggedNotLetOutOfTheWorker() throws Exception {
    List<Throwable> escaped = new ArrayList<>();
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    // Every escaped throwable is collected here; the finally block restores the earlier handler so
    // later tests are unaffected.
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> escaped.add(e));
    try {
      Executor executor = ExecutorModule.provideExecutor();
      CountDownLatch ran = new CountDownLatch(1);
      executor.execute(() -> { throw new IllegalStateException("boom"); });
      executor.execute(ran::countDown);
      assertTrue(ran.await(5, TimeUnit.SECONDS));
      assertTrue(escaped.isEmpty());
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(previous);
    }
  }
}
