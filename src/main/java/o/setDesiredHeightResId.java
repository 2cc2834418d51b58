/*
 * Supplies a provider whose every get builds a new ElapsedRealtimeClock.
 */
package o;

import javax.inject.Provider;

/** Provides the uptime clock. */
final class setDesiredHeightResId {
    private setDesiredHeightResId() {
    }

    static Provider<TimeSource> getResizedDimension() {
        return ElapsedRealtimeClock::new;
    }
}
