/*
 * Applies four migrations in turn to one in-memory workspec table holding a single row with only
 * its id set. It then reads back the columns they add or touch, to pin what an existing row holds
 * after the whole chain.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import core.Migration4To5;
import core.Migration8To9;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkDatabaseMigrationTest {
    @Test
    public void migrationsUpgradeWorkspecRowsInOrder() {
        // SQLiteDatabase.create(null) opens a database that lives only in memory, so each run
        // starts from an empty schema.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, required_network_type INTEGER, content_uri_triggers BLOB)");
        db.execSQL("INSERT INTO workspec (id) VALUES ('w1')");
        // The list order is the order of application. Each step works on the schema the previous
        // one left behind.
        List<DatabaseMigration> migrations = Arrays.asList(Migration4To5.INSTANCE, Migration8To9.INSTANCE,
                WorkSpecOutOfQuotaPolicyMigration.INSTANCE, Migration12To13.INSTANCE);
        SqlDatabase database = new SqlDatabase(db);
        for (DatabaseMigration migration : migrations) {
            migration.migrate(database);
        }
        assertEquals(13, migrations.get(3).endVersion);
        try (Cursor c = db.rawQuery("SELECT trigger_content_update_delay, trigger_max_content_delay, run_in_foreground,"
                + " out_of_quota_policy, required_network_type, length(content_uri_triggers) FROM workspec", null)) {
            c.moveToFirst();
            // For the untouched row this expects -1 for both trigger delays and 0 for the other
            // four columns.
            assertEquals(Arrays.asList(-1, -1, 0, 0, 0, 0), Arrays.asList(c.getInt(0), c.getInt(1), c.getInt(2),
                    c.getInt(3), c.getInt(4), c.getInt(5)));
        }
        db.close();
    }
}
