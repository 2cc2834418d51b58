/*
 * Creates empty UTC calendars: clear() unsets every field, so no current date or time of day
 * carries into the result.
 */
package o;

import java.util.Calendar;
import java.util.TimeZone;

/** Calendars of the date picker: UTC, so that days never shift with the device's zone. */
final class CalendarUtils {
    private CalendarUtils() {
    }

    static Calendar createCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }
}
