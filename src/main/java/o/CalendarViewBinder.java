/*
 * Routes a CalendarEvent to the CalendarController: a picked day becomes setDate, and a month
 * change goes through a CalendarSink and then restoreCalendar. Every handled event, and every
 * CalendarStore dispatch, ends in render, which copies the controller's display text into the
 * anchor when it is a TextView.
 */
package o;

import android.view.View;
import android.widget.TextView;

/** Turns the user's calendar events into store changes and shows the selected day on the anchor view. */
public class CalendarViewBinder {
    private final CalendarController controller;
    private final View anchor;

    public CalendarViewBinder(CalendarStore store, CalendarParameters parameters, CalendarController controller, View anchor) {
        this.controller = controller;
        this.anchor = anchor;
    }

    void handle(CalendarEvent event) {
        if (event.dayPicked) {
            controller.setDate(event.calendar);
        } else {
            new CalendarSink(event.calendar).applyTo(controller);
            controller.restoreCalendar();
        }
        render();
    }

    void render() {
        if (anchor instanceof TextView) {
            ((TextView) anchor).setText(controller.getDisplayText());
        }
    }
}
