package app

// Migrates the database from version 11 to 12.
public object WorkSpecOutOfQuotaPolicyMigration : DatabaseMigration(11, 12) {
    public override fun migrate(database: SqlDatabase) {
        // SQLite needs a default to add a NOT NULL column; existing rows get 0.
        database.execSql("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
    }
}
