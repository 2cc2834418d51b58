/*
 * Opens the event store's SQLite database at the given name and version, with null selecting the
 * default cursor factory.
 */
package app;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/** The event store's database (its schema is o.ChannelConfig). */
public abstract class EditChoicesFlags extends SQLiteOpenHelper {
    protected EditChoicesFlags(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
