/*
 * Holds a Calendar given at construction and passes it to a target's applyCalendar when applied.
 */
package o;

import java.util.Calendar;

public class CalendarSink implements TargetAction {
    private Calendar calendar;

    public CalendarSink(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void applyTo(CalendarTarget target) {
        target.applyCalendar(this.calendar);
    }
}
