/*
 * Checks that TaskObservationGuard reports a faulted task's error to the static
 * unobserved-exception handler when the guard is finalized, unless the guard was marked observed
 * first.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TaskObservationGuardTest {
    @Test
    public void unobservedErrorIsReportedOnFinalizeOnly() {
        List<Object> reported = new ArrayList<>();
        Task.setUnobservedExceptionHandler((task, exception) -> {
            reported.add(task);
            // The handler receives a wrapper whose cause is the original error, so the test
            // records getCause to compare identities.
            reported.add(exception.getCause());
        });
        try {
            IllegalStateException error = new IllegalStateException("x");
            Task<Object> task = Task.forError(error);
            new TaskObservationGuard(task).finalize();
            assertEquals(2, reported.size());
            assertSame(task, reported.get(0));
            assertSame(error, reported.get(1));
            // A second guard on the same faulted task is marked observed before it is finalized,
            // so the count stays at two.
            TaskObservationGuard observed = new TaskObservationGuard(task);
            observed.setObserved();
            observed.finalize();
            assertEquals(2, reported.size());
        } finally {
            // The handler is static, so it is cleared even on failure to keep other tests from
            // reporting into this list.
            Task.setUnobservedExceptionHandler(null);
        }
    }
}
