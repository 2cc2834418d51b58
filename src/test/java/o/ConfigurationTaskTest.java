/*
 * Runs a ConfigurationTask that reads, for one tag, the matching work entries with their state and
 * tags from an in-memory SQLite database. It checks that the task's future completes with those
 * rows, or with the read's error.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTaskTest {
    @Test
    public void entriesForATagAreReadWhenTheTaskRuns() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL)");
        // The task is made before any rows exist and its future stays undone until run, so the
        // query happens in run, not at creation.
        ConfigurationTask<List<ConfigurationItem>> task = ConfigurationTask.fromConfiguration(new AppConfiguration(db), "sync");
        db.execSQL("INSERT INTO workspec VALUES ('a', 1), ('b', 2), ('c', 0)");
        db.execSQL("INSERT INTO worktag VALUES ('sync', 'a'), ('upload', 'a'), ('other', 'b'), ('sync', 'c')");
        assertFalse(task.getFuture().isDone());
        task.run();
        List<ConfigurationItem> items = task.getFuture().get();
        // Only a and c carry the sync tag; b has another tag and is left out.
        assertEquals(2, items.size());
        // The result order is not fixed, so entry a is picked by its id.
        ConfigurationItem a = items.get(0).getId().equals("a") ? items.get(0) : items.get(1);
        assertEquals(ConfigurationItem.State.RUNNING, a.getState());
        // a's tag list holds all of its tags, not only the one it was found by.
        assertEquals(Arrays.asList("sync", "upload"), a.getTags());
        db.close();
    }

    @Test
    public void aFailedReadCompletesTheFutureWithItsError() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // No tables exist, so the query fails and get rethrows the SQLiteException wrapped in an
        // ExecutionException.
        ConfigurationTask<List<ConfigurationItem>> task = ConfigurationTask.fromConfiguration(new AppConfiguration(db), "sync");
        task.run();
        try {
            task.getFuture().get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof SQLiteException);
        }
        db.close();
    }
}
