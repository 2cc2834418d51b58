/*
 * Supplies the database file name and the schema version; the version is read from ChannelConfig,
 * so both places refer to one constant.
 */
package o;

/** The event store's database: its name and its schema version. */
final class ChoicesModule {
    static final String DB_NAME = "telemetry_events.db";

    private ChoicesModule() {
    }

    static String provideToken() {
        return DB_NAME;
    }

    static int provideChoices() {
        return ChannelConfig.SCHEMA_VERSION;
    }
}
