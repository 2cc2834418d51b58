/*
 * Checks that SerialExecutor, wrapping a SafeExecutor over a queue-backed delegate, hands over one
 * task at a time in submission order, and moves on to the next task even when one throws.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    @Test
    public void serialExecutorRunsOneAtATimeInOrderEvenAfterAFailure() {
        List<Runnable> delegated = new ArrayList<>();
        // The delegate only queues runnables, so the test runs each one by hand and can count what
        // has been handed over.
        Executor delegate = delegated::add;
        List<String> ran = new ArrayList<>();
        SerialExecutor serial = new SerialExecutor(new SafeExecutor(delegate));
        serial.execute(() -> {
            ran.add("a");
            throw new IllegalStateException("logged, not thrown");
        });
        serial.execute(() -> ran.add("b"));
        // Two tasks were submitted but only one reached the delegate; "b" waits until "a" has
        // finished.
        assertEquals(1, delegated.size());
        // Running "a" throws, yet nothing reaches the test, and "b" is handed over afterwards.
        delegated.remove(0).run();
        assertEquals(List.of("a"), ran);
        assertEquals(1, delegated.size());
        delegated.remove(0).run();
        assertEquals(List.of("a", "b"), ran);
        // After "b" the queue is empty, so nothing is handed over twice.
        assertEquals(0, delegated.size());
    }
}
