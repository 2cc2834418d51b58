/*
 * Wraps one SQLiteDatabase in Database and Dao, which run raw queries over the workspec and
 * worktag tables. An optional PopupConfig of trackers is carried beside it.
 */
package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.PopupConfig;

/**
 * The background-work setup: its database of stored work entries and their tags, and the
 * device-state trackers that work constraints read.
 */
public final class AppConfiguration {
    private final Database database;
    private final PopupConfig trackers;

    public AppConfiguration(SQLiteDatabase db) {
        // Leaves the trackers null, so getTrackerDao returns null for this setup.
        this(db, null);
    }

    public AppConfiguration(SQLiteDatabase db, PopupConfig trackers) {
        this.database = new Database(db);
        this.trackers = trackers;
    }

    public Database getDatabase() {
        return database;
    }

    public PopupConfig getTrackerDao() {
        return trackers;
    }

    /** The work database (tables workspec and worktag). */
    public static final class Database {
        private final Dao dao;

        Database(SQLiteDatabase db) {
            this.dao = new Dao(db);
        }

        public Dao getDao() {
            return dao;
        }
    }

    /** Reads stored work entries. */
    public static final class Dao {
        private final SQLiteDatabase db;

        Dao(SQLiteDatabase db) {
            this.db = db;
        }

        /** The entries that carry this tag, each with all of its tags. */
        public List<ConfigurationEntries.Entry> getEntries(String tag) {
            List<ConfigurationEntries.Entry> entries = new ArrayList<>();
            // The tag is bound as a ? parameter, and try-with-resources closes the cursor even if
            // reading a row fails.
            try (Cursor c = db.rawQuery("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM worktag WHERE tag = ?)",
                    new String[] {tag})) {
                while (c.moveToNext()) {
                    // Column 0 is the id and column 1 the state, following the SELECT list.
                    entries.add(new ConfigurationEntries.Entry(c.getString(0), c.getInt(1), getTags(c.getString(0))));
                }
            }
            return entries;
        }

        /** The stored work with this id, or null. */
        public WorkSpec getWorkSpec(String id) {
            try (Cursor c = db.rawQuery("SELECT required_network_type FROM workspec WHERE id = ?", new String[] {id})) {
                // moveToFirst is false when no row has this id.
                if (!c.moveToFirst()) {
                    return null;
                }
                // required_network_type is used as an index into NetworkRequirement.values(). A
                // stored 1 means the second constant, and a value outside that range throws
                // ArrayIndexOutOfBoundsException.
                return new WorkSpec(id, new WorkSpec.Constraints(NetworkRequirement.values()[c.getInt(0)]));
            }
        }

        private List<String> getTags(String id) {
            List<String> tags = new ArrayList<>();
            try (Cursor c = db.rawQuery("SELECT tag FROM worktag WHERE work_spec_id = ?", new String[] {id})) {
                while (c.moveToNext()) {
                    tags.add(c.getString(0));
                }
            }
            return tags;
        }
    }
}
