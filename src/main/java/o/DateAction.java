/*
 * Keeps the Calendar it is given, not a copy, in a package-visible final field.
 */
package o;

import java.util.Calendar;

/** Store action: select the given day. */
public class DateAction {
    final Calendar date;

    public DateAction(Calendar date) {
        this.date = date;
    }
}
