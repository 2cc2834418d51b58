/*
 * Carries the view binder as a store action; the field is set once.
 */
package o;

/** Store action: register the view binder that renders the store. */
public class BindAction {
    final CalendarViewBinder binder;

    public BindAction(CalendarViewBinder binder) {
        this.binder = binder;
    }
}
