/*
 * Checks that a worker's SettableFuture keeps whichever of retry or failure is set first, with
 * each setter's boolean telling whether it won. Also checks that the getTag results carry the WM-
 * prefix and are at most 23 characters long.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkerFiltersTest {
    @Test
    public void workerEndsWithTheFirstOfFailureOrRetry() throws Exception {
        SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
        assertTrue(WorkerFilters.setRetry(future));
        // False because the future already holds retry, which get still returns afterwards.
        assertFalse(WorkerFilters.setFailed(future));
        assertEquals(ListenableWorker.Result.retry(), future.get());

        SettableFuture<ListenableWorker.Result> failed = SettableFuture.create();
        assertTrue(WorkerFilters.setFailed(failed));
        assertEquals(ListenableWorker.Result.failure(), failed.get());
    }

    @Test
    public void logTagsArePrefixedAndCutToTheAndroidLimit() {
        assertEquals("WM-ConstraintTrkngWrkr", WorkerFilters.getTag());
        assertEquals("WM-BrdcstRcvrCnstrntTrc", ConstraintTags.getTag());
        assertEquals("WM-StorageNotLowTracker", StorageNotLowTrackerLog.getTag());
    }
}
