/*
 * Carries one calendar view action to CalendarViewBinder.handle, which sets the date when
 * dayPicked is true and changes the month otherwise.
 */
package o;

import java.util.Calendar;

/** What the user did on the calendar view: picked a day, or moved to another month. */
public class CalendarEvent {
    final Calendar calendar;
    final boolean dayPicked;

    public CalendarEvent(Calendar calendar, boolean dayPicked) {
        this.calendar = calendar;
        this.dayPicked = dayPicked;
    }
}
