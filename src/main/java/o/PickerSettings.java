/*
 * Holds the picker settings in static fields, so every PickerState and wheel in the process sees
 * the same mode, minute interval, locale and alignment. A setter call changes them for all of them
 * at once.
 */
package o;

import app.DateTimeMode;

import java.util.Locale;

/** The date picker's settings from its JavaScript props, read by every wheel. */
public final class PickerSettings {
    /** Which side the wheels' text leans to. */
    public enum Alignment {
        LEFT,
        CENTER,
        RIGHT;

        public boolean alignsLeft() {
            return this == LEFT;
        }
    }

    /**
     * Public and mutable, so callers write it directly; it has no setter.
     */
    public static Alignment alignment = Alignment.CENTER;
    private static DateTimeMode mode = DateTimeMode.datetime;
    private static int minuteInterval = 1;
    /**
     * Captured once when the class loads, so a later change of the default locale is seen only
     * after setLocale.
     */
    private static Locale locale = Locale.getDefault();

    private PickerSettings() {
    }

    public static DateTimeMode getMode() {
        return mode;
    }

    public static void setMode(DateTimeMode value) {
        mode = value;
    }

    public static int getMinuteInterval() {
        return minuteInterval;
    }

    public static void setMinuteInterval(int value) {
        minuteInterval = value;
    }

    public static Locale getLocale() {
        return locale;
    }

    public static void setLocale(Locale value) {
        locale = value;
    }
}
