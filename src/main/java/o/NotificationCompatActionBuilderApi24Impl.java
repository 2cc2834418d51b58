/*
 * Holds retry timing per priority in an EnumMap filled once in the constructor. getScheduleDelay
 * looks up the priority's entry and multiplies its base delta by three for each attempt after the
 * first, capped at the entry's maximum.
 */
package o;

import java.util.EnumMap;
import java.util.Map;

import app.EventPriority;

/**
 * When uploads run: each priority's first delay, growing threefold with every further try up to
 * its longest delay.
 */
final class NotificationCompatActionBuilderApi24Impl extends SchedulerSettings {
    private static final long SECOND = 1000L;
    private static final long DAY = 24 * 60 * 60 * SECOND;
    private final Map<EventPriority, Entry> entries = new EnumMap<>(EventPriority.class);

    NotificationCompatActionBuilderApi24Impl() {
        entries.put(EventPriority.DEFAULT, Entry.builder().setDelta(30 * SECOND).setMaxAllowedDelay(DAY).build());
        entries.put(EventPriority.HIGHEST, Entry.builder().setDelta(SECOND).setMaxAllowedDelay(DAY).build());
        entries.put(EventPriority.VERY_LOW, Entry.builder().setDelta(DAY).setMaxAllowedDelay(DAY).build());
    }

    long getScheduleDelay(EventPriority priority, int attempt) {
        Entry entry = entries.get(priority);
        // Attempts of 1 or below use the bare delta, because the exponent is clamped at 0.
        // Example: DEFAULT at attempt 3 gives 30 s × 9 = 270 s. HIGHEST at attempt 12 gives 1 s ×
        // 177147, about 49 hours, so it is capped to one day. Only the three priorities put in the
        // constructor have entries.
        double delay = entry.getDelta() * Math.pow(3, Math.max(0, attempt - 1));
        // Computing in double keeps the power from overflowing a long. The min applies the cap,
        // and the cast drops any fraction.
        return (long) Math.min(delay, entry.getMaxAllowedDelay());
    }
}
