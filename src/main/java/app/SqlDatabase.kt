/*
 * Wraps an open SQLiteDatabase and forwards each call to it unchanged, so the wrapped database's
 * threading rules and exceptions apply as they are.
 */
package app

import android.database.sqlite.SQLiteDatabase

/** An open SQLite database as the migrations and open helpers see it. */
public class SqlDatabase(private val db: SQLiteDatabase) {
    public fun execSql(sql: String) {
        db.execSQL(sql)
    }

    public val isOpen: Boolean
        get() = db.isOpen

    public fun path(): String? = db.path

    public fun attachedDbs(): List<android.util.Pair<String, String>>? = db.attachedDbs

    public fun close() {
        db.close()
    }
}
