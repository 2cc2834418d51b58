/*
 * Chooses between a configured MetadataVersion and MetadataVersion.DEFAULT, and a null
 * configuration is the only case that falls back.
 */
package o;

/** The metadata version a reader reads at. */
public final class logLocationRecordedEvent {
    private logLocationRecordedEvent() {
    }

    /** The configured version, or the runtime's own when none is configured. */
    public static MetadataVersion onTransact(MetadataVersion configured) {
        return configured != null ? configured : MetadataVersion.DEFAULT;
    }
}
