package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The background-work setup: its database of stored work entries and their tags. */
public final class AppConfiguration {
    private final Database database;

    public AppConfiguration(SQLiteDatabase db) {
        this.database = new Database(db);
    }

    public Database getDatabase() {
        return database;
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
            try (Cursor c = db.rawQuery("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM worktag WHERE tag = ?)",
                    new String[] {tag})) {
                while (c.moveToNext()) {
                    entries.add(new ConfigurationEntries.Entry(c.getString(0), c.getInt(1), getTags(c.getString(0))));
                }
            }
            return entries;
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
