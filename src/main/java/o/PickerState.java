/*
 * Reads mode and locale from the static PickerSettings on each call, so every instance reports the
 * same values; only clockSettings belongs to each instance.
 */
package o;

import app.DateTimeMode;

import java.util.Locale;

/** The date picker's current selection and the settings its wheels read. */
public class PickerState {
    public final ClockSettings clockSettings = new ClockSettings();

    /** What the picker shows: date, time or both. */
    public DateTimeMode getFormat() {
        return PickerSettings.getMode();
    }

    public Locale getLocale() {
        return PickerSettings.getLocale();
    }
}
