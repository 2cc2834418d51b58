/*
 * Wraps an id's 32-character text, which alone decides equality, hash and toString. A new id comes
 * from a random UUID with its four dashes removed, so 123e4567-e89b-12d3-a456-426614174000 becomes
 * 123e4567e89b12d3a456426614174000. The shared constant is built once, in the same way.
 */
package io.sentry.protocol;

import java.util.UUID;

/** An event or trace id: the 32 hex digits of a random UUID; the empty id is all zeros. */
public final class MediaSessionCompatQueueItem {
    public static final MediaSessionCompatQueueItem getAuthorizationResultFromIntent =
            new MediaSessionCompatQueueItem(new UUID(0, 0));

    private final String value;

    public MediaSessionCompatQueueItem() {
        this(UUID.randomUUID());
    }

    /** An id read back from its text (32 hex digits). */
    public MediaSessionCompatQueueItem(String value) {
        // Only the length is checked, and the text is kept as given, so equality is
        // case-sensitive.
        if (value.length() != 32) {
            throw new IllegalArgumentException("Not an id: " + value);
        }
        this.value = value;
    }

    private MediaSessionCompatQueueItem(UUID uuid) {
        this.value = uuid.toString().replace("-", "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaSessionCompatQueueItem
                && value.equals(((MediaSessionCompatQueueItem) other).value);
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
