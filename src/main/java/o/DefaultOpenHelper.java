/*
 * Wraps an Android SQLiteOpenHelper. The constructor works out the database path and file, and
 * each framework callback wraps the raw SQLiteDatabase in a new SqlDatabase before passing it on.
 * writableDatabase and readableDatabase both go through open, which holds the delete-and-retry
 * step.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import app.SqlDatabase;
import app.SqlOpenHelper;

/**
 * The SQLite open helper on Android's framework database: hands each lifecycle step of the
 * database to the configuration's callback. With allowDataLoss, a database that can't be opened is
 * deleted and created anew.
 */
public final class DefaultOpenHelper implements SqlOpenHelper {
    private final String name;
    private final boolean allowDataLoss;
    private final SQLiteOpenHelper helper;
    private final File file;

    public DefaultOpenHelper(Context context, String name, SqlOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLoss) {
        this.name = name;
        this.allowDataLoss = allowDataLoss;
        // A no-backup database lives in the no-backup folder, out of the device's backups.
        String path = name != null && useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name;
        // An absolute path, which the no-backup branch always gives, is used as is, and a bare
        // name resolves in the app's database folder. A null name leaves file null, so open never
        // deletes anything.
        this.file = path == null ? null : path.startsWith("/") ? new File(path) : context.getDatabasePath(path);
        // The error handler passes a corrupt database to callback.onCorruption, wrapped the same
        // way. The schema version comes from the callback.
        this.helper = new SQLiteOpenHelper(context, path, null, callback.version, db -> callback.onCorruption(new SqlDatabase(db))) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                callback.onConfigure(new SqlDatabase(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new SqlDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new SqlDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(new SqlDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new SqlDatabase(db));
            }
        };
    }

    @Override
    public String databaseName() {
        return name;
    }

    @Override
    public SqlDatabase writableDatabase() {
        return new SqlDatabase(open(true));
    }

    @Override
    public SqlDatabase readableDatabase() {
        return new SqlDatabase(open(false));
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        helper.close();
    }

    /**
     * On SQLiteException, open rethrows unless data loss is allowed and there is a file. Otherwise
     * it closes the helper, deletes the database and tries once more, so a second failure reaches
     * the caller.
     */
    private SQLiteDatabase open(boolean writable) {
        try {
            return writable ? helper.getWritableDatabase() : helper.getReadableDatabase();
        } catch (SQLiteException e) {
            if (!allowDataLoss || file == null) {
                throw e;
            }
            // Closing first drops the helper's open connection to the file that is about to be
            // deleted.
            helper.close();
            SQLiteDatabase.deleteDatabase(file);
            return writable ? helper.getWritableDatabase() : helper.getReadableDatabase();
        }
    }
}
