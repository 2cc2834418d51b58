/*
 * Checks MainThreadTaskExecutor over a four-thread pool. Tasks given to its serial executor run
 * one at a time in submission order, even though the pool could run four at once. Tasks given to
 * its main-thread executor run on the main looper.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadTaskExecutorTest {
    @Test
    public void serialTasksRunInOrderAndMainTasksOnTheMainLooper() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        TaskExecutor executor = new MainThreadTaskExecutor(pool);
        List<Integer> order = new ArrayList<>();
        // Fifty tasks append to a plain ArrayList, so the order holds only if the serial executor
        // runs them one after another.
        for (int i = 0; i < 50; i++) {
            int n = i;
            executor.getSerialTaskExecutor().execute(() -> order.add(n));
        }
        CountDownLatch done = new CountDownLatch(1);
        // Queued last, so the latch opens only after all fifty appends.
        executor.getSerialTaskExecutor().execute(done::countDown);
        List<Thread> mainRuns = new ArrayList<>();
        executor.getMainThreadExecutor().execute(() -> mainRuns.add(Thread.currentThread()));
        done.await(5, TimeUnit.SECONDS);
        pool.shutdown();
        for (int i = 0; i < 50; i++) {
            assertEquals(i, (int) order.get(i));
        }
        // The main-thread task need not have run until the main looper is drained here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), mainRuns.get(0));
    }
}
