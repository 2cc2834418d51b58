/*
 * Holds the picker's state and changes it only in dispatch, which branches on the action's class
 * and then asks the bound binder to render. calendar is the month shown, date is the selected day
 * or null, and pattern is the format getDisplayText uses. onPause writes the shown month back into
 * the shared parameters.
 */
package o;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The date-picker calendar's state: the month shown, the selected day and its display pattern. */
public class CalendarStore {
    static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    private final CalendarParameters parameters;
    private CalendarViewBinder binder;
    private Calendar calendar;
    private Calendar date;
    private String pattern = DEFAULT_PATTERN;

    public CalendarStore(CalendarParameters parameters, View anchor) {
        this.parameters = parameters;
        this.calendar = parameters.getCalendar();
    }

    /** Applies an action, then has the bound view show the new state. */
    public void dispatch(Object action) {
        if (action instanceof ResetAction) {
            // Reset restores the initial day and the default pattern but leaves the shown month as
            // it is.
            date = parameters.getInitialState();
            pattern = DEFAULT_PATTERN;
        } else if (action instanceof InitAction) {
            date = ((InitAction) action).state;
            // A null state clears the selection and keeps the shown month; a non-null state also
            // moves the view to that day's month, sharing the same Calendar object.
            if (date != null) {
                calendar = date;
            }
        } else if (action instanceof ClearAction) {
            date = null;
        } else if (action instanceof CalendarAction) {
            handleCalendar((CalendarAction) action);
        } else if (action instanceof DateAction) {
            handleDate((DateAction) action);
        } else if (action instanceof PatternAction) {
            pattern = ((PatternAction) action).pattern;
        } else if (action instanceof BindAction) {
            binder = ((BindAction) action).binder;
        }
        // Runs after every action, unknown ones included, so a BindAction renders at once with the
        // new binder.
        if (binder != null) {
            binder.render();
        }
    }

    void handleCalendar(CalendarAction action) {
        calendar = action.calendar;
    }

    void handleDate(DateAction action) {
        date = action.date;
    }

    /** Keeps the month shown in the parameters, where restoring the calendar reads it. */
    public void onPause() {
        parameters.setCalendar(calendar);
    }

    String getDatePattern() {
        return pattern;
    }

    /** The selected day in the current pattern, or "" when no day is selected. */
    String getDisplayText() {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, parameters.getLocale());
        // Formatting in the date's own zone keeps the printed day equal to its fields; in a zone
        // behind UTC, a midnight-UTC day would print as the previous day.
        format.setTimeZone(date.getTimeZone());
        return format.format(date.getTime());
    }
}
