/*
 * Turns lifecycle and user calls into actions dispatched to a CalendarStore, and passes view
 * events on to a CalendarViewBinder. The constructor must build the store first, because the
 * binder takes the store and is then registered with it through a BindAction; only after that is
 * viewBinder set for handleEvent to use.
 */
package o;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Forwards calendar requests to the calendar store and the view binder.
 */
public class CalendarController implements CalendarTarget {
    private final CalendarParameters parameters;
    private final View anchor;
    private CalendarStore store;
    private CalendarViewBinder viewBinder;
    private CalendarData data = new CalendarData();

    public CalendarController(CalendarParameters parameters, View anchor) {
        this.parameters = parameters;
        this.anchor = anchor;
        store = new CalendarStore(parameters, anchor);
        initViewBinder();
    }

    public void reset() {
        store.dispatch(new ResetAction());
    }

    public void onActivityCreated() {
        store.dispatch(new InitAction(parameters.getInitialState()));
    }

    public void onActivityPaused() {
        store.onPause();
    }

    public void clearState() {
        store.dispatch(new ClearAction());
    }

    public void restoreCalendar() {
        store.dispatch(new CalendarAction(parameters.getCalendar()));
    }

    SimpleDateFormat createDateFormat() {
        // Reads the pattern from the store on each call, so every formatter reflects the current
        // pattern in the configured locale.
        return new SimpleDateFormat(store.getDatePattern(), parameters.getLocale());
    }

    String getDisplayText() {
        return store.getDisplayText();
    }

    void setDate(Calendar calendar) {
        // The same Calendar object goes to the store twice, first as a calendar and then as a
        // date, in that order.
        store.handleCalendar(new CalendarAction(calendar));
        store.handleDate(new DateAction(calendar));
    }

    // Creates the view binder and registers it with the store.
    private void initViewBinder() {
        // The chained assignment keeps the field and the registered binder the same instance.
        CalendarViewBinder binder = viewBinder = new CalendarViewBinder(store, parameters, this, anchor);
        store.dispatch(new BindAction(binder));
    }

    public void handleEvent(CalendarEvent event) {
        viewBinder.handle(event);
    }

    public void applyCalendar(Calendar calendar) {
        // Only updates the shared parameters; restoreCalendar later reads this calendar back and
        // dispatches it.
        parameters.setCalendar(calendar);
    }

    public void setPattern(String pattern) {
        store.dispatch(new PatternAction(pattern));
    }
}
