/*
 * Subclasses supply each wheel's values, alignment, cyclic and visible flags and a date pattern,
 * and formatValue renders a Calendar with that pattern.
 */
package o;

import android.graphics.Paint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/** One wheel of the date picker: its labels, written with its pattern in the picker's locale. */
public abstract class PickerWheel {
    protected final PickerView pickerView;
    protected final PickerState state;

    public PickerWheel(PickerView pickerView, PickerState state) {
        this.pickerView = pickerView;
        this.state = state;
    }

    public abstract ArrayList<String> getValues();

    public abstract Paint.Align getTextAlign();

    public abstract boolean isCyclic();

    public abstract boolean isVisible();

    public abstract String getFormatPattern();

    public String formatValue(Calendar calendar) {
        // A new SimpleDateFormat is built for every call with the locale read from PickerSettings,
        // so a locale change applies to the next label.
        SimpleDateFormat format = new SimpleDateFormat(getFormatPattern(), PickerSettings.getLocale());
        // Uses the calendar's own time zone, not the default one, so the label matches the
        // calendar's fields.
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }
}
