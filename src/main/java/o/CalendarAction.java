/*
 * Carries the Calendar of the month to show, as a store action.
 */
package o;

import java.util.Calendar;

/** Store action: show the given month. */
public class CalendarAction {
    final Calendar calendar;

    public CalendarAction(Calendar calendar) {
        this.calendar = calendar;
    }
}
