package app

import android.content.Context
import android.database.sqlite.SQLiteException
import android.util.Pair
import java.io.Closeable
import java.io.File
import java.io.IOException

public interface SqlOpenHelper : Closeable {

    public fun databaseName(): String

    public fun writableDatabase(): SqlDatabase

    public fun setWriteAheadLoggingEnabled(enabled: Boolean)

    public fun readableDatabase(): SqlDatabase

    public override fun close()

    /**
     * A interface to construct [SqlOpenHelper] instances.
     */
    public interface Factory {
        /**
         * Creates an instance of [SqlOpenHelper].
         *
         * @param configuration The [SqlOpenHelper.Configuration] used to configure the new
         * connection.
         *
         * @return A configured [SqlOpenHelper] instance.
         */
        public fun create(configuration: Configuration): SqlOpenHelper
    }

    /**
     * Holds fixed settings; the Builder checks the callback and name rules before creating one.
     */
    public class Configuration(
        @JvmField public val context: Context,
        @JvmField public val name: String?,
        @JvmField public val callback: Callback,
        @JvmField public val useNoBackupDirectory: Boolean,
        @JvmField public val allowDataLoss: Boolean
    ) {
        public companion object {
            /**
             * Create a configuration Builder to build a [SqlOpenHelper].
             *
             * @param context The context to use to create the configuration builder.
             */
            @JvmStatic
            public fun builder(context: Context): Builder = Builder(context)
        }

        /**
         * Creates and populates the configuration builder with the database name, callback and
         * other parameters.
         */
        public open class Builder constructor(
            private val context: Context
        ) {

            /**
             * The defaults are no name, no use of the no-backup directory, and no data loss
             * allowed.
             */
            private var name: String? = null

            private var callback: Callback? = null

            private var useNoBackupDirectory: Boolean = false

            private var allowDataLoss: Boolean = false
            /**
             * Sets the database name.
             *
             * @param name The name of the database.
             *
             * @return This builder.
             */
            public open fun setName(name: String?): Builder = apply { this.name = name }

            /**
             * Sets the [Callback] for the build the configuration.
             *
             * @param callback The callback to use in the configuration.
             *
             * @return This builder.
             */
            public open fun setCallback(callback: Callback): Builder = apply { this.callback = callback }

            /**
             * Sets whether the database uses the no backup directory. A database name must be
             * set when this is `true`.
             *
             * @return This builder.
             *
             */
            public open fun setUseNoBackupDirectory(useNoBackupDirectory: Boolean): Builder = apply {
                this.useNoBackupDirectory = useNoBackupDirectory
            }

            /**
             * Sets whether data loss is allowed.
             *
             * @return This builder.
             *
             */
            public open fun setAllowDataLoss(allowDataLoss: Boolean): Builder = apply {
                this.allowDataLoss = allowDataLoss
            }

            /**
             * Creates the configuration with the builder params.
             *
             * @return A new [Configuration] instance.
             */
            public open fun build(): Configuration {
                // A callback is required; build throws IllegalArgumentException if none was set.
                val callback = requireNotNull(callback) {
                    "Must set a callback to create the configuration."
                }

                // A no-backup database needs a real file name, so a null or empty name fails here.
                require(!useNoBackupDirectory || !name.isNullOrEmpty()) {
                    "Must set a non-null database name to a configuration that uses the " +
                        "no backup directory."
                }

                return Configuration(
                    context,
                    name,
                    callback,
                    useNoBackupDirectory,
                    allowDataLoss
                )
            }
        }
    }

    /**
     * A callback class to manage [SqlOpenHelper] lifecycle and version's management.
     *
     * @param version The database version.
     */
    public abstract class Callback(
        @JvmField public val version: Int
    ) {

        public companion object

        /**
         * Skips ":memory:" in any letter case and blank paths, since neither names a file to
         * delete.
         */
        private fun deleteDatabaseFile(filePath: String) {
            // Skip in-memory locations
            if (!filePath.equals(":memory:", ignoreCase = true)) {
                if (filePath.trim { it <= ' ' }.isEmpty()) {
                    return
                }

                io.sentry.android.core.ComponentActivity2
                    .addOnTrimMemoryListener(
                        "SupportSQLite",
                        "deleting the database file: $filePath"
                    )

                // Delete errors are caught so corruption handling goes on to the remaining files.
                try {
                    val databaseFile = File(filePath)
                    FileHelper.Impl.deleteDatabase(databaseFile)
                } catch (e: Exception) {
                    io.sentry.android.core.ComponentActivity2.MediaBrowserCompatCustomActionResultReceiver(
                        "SupportSQLite", "delete failed: ", e
                    )
                }
            }
        }

        public abstract fun onUpgrade(db: SqlDatabase, oldVersion: Int, newVersion: Int)

        public abstract fun onCreate(db: SqlDatabase)

        /**
         * Called when the database needs to be downgraded.
         */
        public open fun onDowngrade(
            db: SqlDatabase,
            oldVersion: Int,
            newVersion: Int
        ) {
            // By default downgrades are refused; a subclass must override this to accept a lower
            // version.
            throw SQLiteException(
                "Can't downgrade database from version $oldVersion to $newVersion"
            )
        }

        public open fun onConfigure(db: SqlDatabase) {
            // NO-OP
        }

        public open fun onOpen(db: SqlDatabase) {
            // NO-OP
        }

        /**
         * On corruption the database files are deleted, not repaired.
         */
        public open fun onCorruption(db: SqlDatabase) {
            io.sentry.android.core.ComponentActivity2
                .getDefaultViewModelCreationExtras("SupportSQLite",
                    "Corruption reported by sqlite on database: ${db.path()}")
            // A closed database is not queried for attachments; only its own path is deleted.
            if (!db.isOpen) {
                val path = db.path()
                if (path != null) {
                    deleteDatabaseFile(path)
                }
                return
            }

            // The attached list is read while the database is still open, so its files can be
            // deleted after closing.
            var attachedDbs: List<Pair<String, String>>? = null
            try {
                try {
                    attachedDbs = db.attachedDbs()
                } catch (e: SQLiteException) {
                    // ignore, we'll try to delete the main database
                }

                try {
                    db.close()
                } catch (e: IOException) {
                    /* ignore */
                }
            } finally {
                // Running in finally means deletion happens even if close throws something other
                // than IOException. With no list, only the main path is deleted.
                if (attachedDbs != null) {
                    for (p in attachedDbs) {
                        deleteDatabaseFile(p.second)
                    }
                } else {
                    val path = db.path()
                    if (path != null) {
                        deleteDatabaseFile(path)
                    }
                }
            }
        }
    }
}
