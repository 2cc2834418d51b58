/*
 * Each subclass upgrades a database from startVersion to endVersion inside migrate.
 */
package app

/** One step of a database schema upgrade, from [startVersion] to [endVersion]. */
public abstract class DatabaseMigration(@JvmField public val startVersion: Int, @JvmField public val endVersion: Int) {
    public abstract fun migrate(database: SqlDatabase)
}
