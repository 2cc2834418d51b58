/*
 * Describes the upload schedule as one Entry per priority. Each Entry holds its delays and the
 * Flag conditions an upload waits for. Entries are built through EntryBuilder. builder() starts
 * one from ConfigValue.Builder with an empty flag set, so callers may leave the flags unset.
 */
package o;

import java.util.Collections;
import java.util.Set;

/** How the event uploader's jobs are scheduled. */
abstract class SchedulerSettings {
    /** A condition that a scheduled upload waits for. */
    enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    /** One priority's schedule: first delay, longest delay, and conditions. */
    abstract static class Entry {
        abstract long getDelta();

        abstract long getMaxAllowedDelay();

        abstract Set<Flag> getFlags();

        /** A builder whose flags start empty. */
        static EntryBuilder builder() {
            // Flags are preset to an empty immutable set, so build works without setFlags.
            return new ConfigValue.Builder().setFlags(Collections.<Flag>emptySet());
        }

        abstract static class EntryBuilder {
            public abstract EntryBuilder setDelta(long delta);

            public abstract EntryBuilder setMaxAllowedDelay(long maxAllowedDelay);

            public abstract EntryBuilder setFlags(Set<Flag> flags);

            public abstract Entry build();
        }
    }
}
