/*
 * Wraps a chosen metadata version in a Settings holder and turns a refreshFeatureFlags class's
 * kotlin.Metadata annotation into KotlinClassData.
 */
package o;

import kotlin.Metadata;

/** Reads the metadata of compiled Kotlin classes at its configured version (null: the runtime's). */
public final class logPushNotificationActionClicked {
    private final Settings settings;

    public logPushNotificationActionClicked(MetadataVersion version) {
        // The version may be null; Settings keeps it as given and getCurrent returns it unchanged.
        this.settings = new Settings(version);
    }

    public Settings setCustomUserAttributeArray() {
        return settings;
    }

    public KotlinClassData MediaMetadataCompat(refreshFeatureFlags type) {
        Metadata metadata = type.getMetadata();
        // The version comes from the class's own mv field, not from settings.
        return new KotlinClassData(metadata.k(), type.getVersion(), metadata.d1(), metadata.d2());
    }

    public static final class Settings {
        private final MetadataVersion current;

        Settings(MetadataVersion current) {
            this.current = current;
        }

        public MetadataVersion getCurrent() {
            return current;
        }
    }
}
