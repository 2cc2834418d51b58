/*
 * Gives one eager instance that forwards the enabled check and the POSIX-to-UTC conversion to
 * Time4J's leap-second singleton.
 */
package o;

import net.time4j.scale.LeapSeconds;

/** Leap-second table, read from Time4J's. */
public final class LeapSecondRegistry {
    private static final LeapSecondRegistry INSTANCE = new LeapSecondRegistry();

    private LeapSecondRegistry() {
    }

    public static LeapSecondRegistry getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        // Time4J's instance is looked up on every call, not stored here.
        return LeapSeconds.getInstance().isEnabled();
    }

    /** POSIX seconds to UTC-scale seconds since 1972, counting the leap seconds passed. */
    public long adjust(long posixSeconds) {
        return LeapSeconds.getInstance().enhance(posixSeconds);
    }
}
