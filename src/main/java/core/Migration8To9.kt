/*
 * Upgrades schema version 8 to 9 by adding an integer run_in_foreground column to workspec, with
 * existing rows set to 0.
 */
package core

import app.DatabaseMigration
import app.SqlDatabase

/**
 * Migration from version 8 to version 9
 */
object Migration8To9 : DatabaseMigration(8, 9) {
    override fun migrate(database: SqlDatabase) {
        database.execSql("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
    }
}
