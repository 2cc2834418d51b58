package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The stored background work: table workspec of the work database. */
public final class WorkDatabase {
    private final WorkSpecDao workSpecDao;

    public WorkDatabase(SQLiteDatabase db) {
        this.workSpecDao = new WorkSpecDao(db);
    }

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    /** Reads stored work by id. */
    public static final class WorkSpecDao {
        private final SQLiteDatabase db;

        WorkSpecDao(SQLiteDatabase db) {
            this.db = db;
        }

        /** The stored work with this id, or null. */
        public WorkSpec getWorkSpec(String id) {
            try (Cursor cursor = db.rawQuery("SELECT required_network_type FROM workspec WHERE id = ?", new String[] {id})) {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                NetworkRequirement network = NetworkRequirement.values()[cursor.getInt(0)];
                return new WorkSpec(id, new WorkSpec.Constraints(network));
            }
        }
    }
}
