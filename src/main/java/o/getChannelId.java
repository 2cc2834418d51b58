/*
 * Passes five raw Providers to ContentTextFactory.newInstance, in order: wall clock, uptime clock,
 * scheduler, uploader, initializer.
 */
package o;

import javax.inject.Provider;

/** The wiring's name for ContentTextFactory (the runtime). */
final class getChannelId {
    private getChannelId() {
    }

    /**
     * The raw Provider types need these suppressions, and the argument order must match
     * newInstance's parameters.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static ContentTextFactory asInterface(Provider wallClock, Provider uptimeClock, Provider scheduler,
                                          Provider uploader, Provider initializer) {
        return ContentTextFactory.newInstance(wallClock, uptimeClock, scheduler, uploader, initializer);
    }
}
