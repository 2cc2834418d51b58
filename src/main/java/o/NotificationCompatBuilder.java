/*
 * Returns a provider whose every get() builds a new WallClock, because the method reference
 * WallClock::new is the provider.
 */
package o;

import javax.inject.Provider;

/** Provides the wall clock. */
final class NotificationCompatBuilder {
    private NotificationCompatBuilder() {
    }

    static Provider<TimeSource> ImageRequest() {
        return WallClock::new;
    }
}
