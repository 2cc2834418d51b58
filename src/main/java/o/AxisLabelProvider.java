/*
 * Hour wheel base: a subclass supplies the pattern, whether the wheel cycles and shows, and how a
 * formatted hour becomes a label. formatValue runs the one shared formatter in the calendar's zone
 * and hands its text to formatLabel. isCyclic, isVisible and getFormatPattern only forward to the
 * subclass's answers.
 */
package o;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A picker wheel of hours. Its values are written with its pattern and ASCII digits
 * ({@link #HourFormat}); {@link #formatLabel} turns a value into the label shown.
 */
public abstract class AxisLabelProvider extends PickerWheel {
    protected final PickerState timeSettings;
    protected final SimpleDateFormat HourFormat;

    protected AxisLabelProvider(PickerView pickerView, PickerState state) {
        super(pickerView, state);
        this.timeSettings = state;
        // getPattern runs here, during construction and before a subclass's own fields are
        // assigned, so its answer must not depend on them.
        this.HourFormat = new SimpleDateFormat(getPattern(), Locale.US);
    }

    public abstract String formatLabel(String label);

    /** Whether the wheel shows: it does whenever the picker shows a time. */
    public abstract boolean usesTimeFormat();

    public abstract String getPattern();

    /** Whether the first label follows the last one as the wheel turns. */
    public abstract boolean isFirstLabelVisible();

    @Override
    public boolean isCyclic() {
        return isFirstLabelVisible();
    }

    @Override
    public boolean isVisible() {
        return usesTimeFormat();
    }

    @Override
    public String getFormatPattern() {
        return getPattern();
    }

    @Override
    public String formatValue(Calendar calendar) {
        // Every call shares one formatter, so its zone is reset from each calendar first. Without
        // this, a calendar at 14:00 in its own zone could be formatted as the hour in the previous
        // calendar's zone.
        HourFormat.setTimeZone(calendar.getTimeZone());
        return formatLabel(HourFormat.format(calendar.getTime()));
    }
}
