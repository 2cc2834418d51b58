/*
 * Holds a date picker's starting values: initialState and locale never change, while calendar
 * starts as the same object as initialState and is replaced by CalendarStore.onPause. A store
 * built later from these parameters therefore opens on the saved month.
 */
package o;

import java.util.Calendar;
import java.util.Locale;

/** What a date-picker calendar starts from: its first selected day, the month shown and the locale. */
public class CalendarParameters {
    private final Calendar initialState;
    private final Locale locale;
    private Calendar calendar;

    public CalendarParameters(Calendar initialState, Locale locale) {
        this.initialState = initialState;
        this.locale = locale;
        this.calendar = initialState;
    }

    public Calendar getInitialState() {
        return initialState;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public Locale getLocale() {
        return locale;
    }
}
