/*
 * Defines the schema of the on-device event queue through the EditChoicesFlags base, which
 * receives the name and the version. onCreate builds the single events table, and any version
 * change rebuilds it from scratch.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The event store's schema: one table of events waiting for upload. */
public final class ChannelConfig extends app.EditChoicesFlags {
    /**
     * ChoicesModule.provideChoices returns this value.
     */
    static final int SCHEMA_VERSION = 1;

    ChannelConfig(Context context, String name, int version) {
        super(context, name, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // code and extras may be null; num_attempts starts at 0 for each inserted row unless a
        // value is given.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras BLOB, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, code INTEGER,"
                + " payload_encoding TEXT NOT NULL, payload BLOB NOT NULL, metadata TEXT NOT NULL,"
                + " num_attempts INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Whatever the two versions are, the table is dropped with all its rows and then
        // recreated, so queued events do not survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
