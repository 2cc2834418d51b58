/*
 * A nested object whose one JVM-static function hands a database file to
 * SQLiteDatabase.deleteDatabase and returns whether the deletion succeeded.
 */
package app

import android.database.sqlite.SQLiteDatabase
import java.io.File

/** File operations of the SQLite open helper. */
internal object FileHelper {
    object Impl {
        /** Deletes the database file with its journal, shared-memory and WAL files. */
        @JvmStatic
        fun deleteDatabase(file: File): Boolean = SQLiteDatabase.deleteDatabase(file)
    }
}
