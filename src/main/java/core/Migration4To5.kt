/*
 * Upgrades schema version 4 to 5 by adding two integer delay columns to workspec.
 */
package core

import app.DatabaseMigration
import app.SqlDatabase

/**
 * Migration from version 4 to version 5
 */
object Migration4To5 : DatabaseMigration(4, 5) {
    override fun migrate(database: SqlDatabase) {
        // The default gives existing rows -1 despite NOT NULL.
        database.execSql("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
        database.execSql("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
    }
}
