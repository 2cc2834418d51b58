/*
 * Migrates the database from version 12 to 13 by filling NULLs in two workspec columns with fixed
 * default values.
 */
package app

public object Migration12To13 : DatabaseMigration(12, 13) {
    override fun migrate(connection: SqlDatabase) {
        connection.execSql("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ")
        connection.execSql("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }
}
