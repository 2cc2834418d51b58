/*
 * Wraps a string identifier whose equality, hash code and text form all come from that string
 * alone. It is written to and read from a serialized stream as a plain string. A new random id
 * takes the first 16 hex digits of a fresh UUID, and the nested Creator rebuilds an id from
 * whatever string the reader returns.
 */
package o;

import io.sentry.util.ParcelableVolumeInfo;
import io.sentry.util.addContentView;
import java.io.IOException;
import java.util.UUID;

public final class UniqueId implements getShowChronometer {
    public static final UniqueId NIL = new UniqueId(new UUID(0, 0));
    private final String value;

    public static final class Creator implements getFlags {
        @Override // o.getFlags
        public Object onTransact(NotificationModel reader, getMessage logger) {
            return fromModel(reader, logger);
        }

        public UniqueId fromModel(NotificationModel reader, getMessage logger) {
            // Rebuilds an id straight from the string the reader yields.
            return new UniqueId(reader.PendingIntentCompatFlags());
        }
    }

    @Override
    public void serialize(getConstants writer, getMessage logger) throws IOException {
        // Writes only the string, which is exactly what Creator.fromModel reads back, so a round
        // trip yields an equal id.
        writer.onWindowStartingActionMode(value);
    }

    public UniqueId(String value) {
        this.value = ParcelableVolumeInfo.RemoteActionCompatParcelizer(value, "value is required");
    }

    public UniqueId() {
        this(UUID.randomUUID());
    }

    // The first 16 hex digits of the UUID, without dashes.
    private UniqueId(UUID uuid) {
        // A UUID's text has 36 characters; removing its four dashes leaves 32 hex digits, and
        // substring(0, 16) keeps the first half, which is 64 bits.
        this(addContentView.popOutdatedAttrHolders(uuid.toString()).replace("-", "").substring(0, 16));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return value.equals(((UniqueId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
