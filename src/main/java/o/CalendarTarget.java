/*
 * A single-method callback; implementers decide what the given Calendar changes.
 */
package o;

import java.util.Calendar;

/** Takes the calendar that a {@link TargetAction} hands it. */
public interface CalendarTarget {
    void applyCalendar(Calendar calendar);
}
