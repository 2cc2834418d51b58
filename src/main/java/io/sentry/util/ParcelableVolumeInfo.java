/*
 * Passes object and message to Objects.requireNonNull and returns its result, typed as the input.
 */
package io.sentry.util;

/** Null checks with a message (Sentry's Objects.requireNonNull under another name). */
public final class ParcelableVolumeInfo {
    private ParcelableVolumeInfo() {
    }

    public static <T> T RemoteActionCompatParcelizer(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
