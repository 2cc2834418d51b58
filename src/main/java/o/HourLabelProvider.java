/*
 * Builds the hour labels for a picker axis and tells the AxisLabelProvider base how to show them.
 * getValues walks a Calendar forward one hour at a time from midnight and renders each step with
 * HourFormat, while formatLabel passes labels through a ChartLabelFormatter built from the
 * inherited timeSettings. The label count and the pattern both switch on usesAmPm(), so the two
 * stay matched.
 */
package o;

import android.graphics.Paint;

import app.DateTimeMode;

import java.util.ArrayList;
import java.util.Calendar;

public class HourLabelProvider extends AxisLabelProvider {

    private final ChartLabelFormatter formatter;

    public HourLabelProvider(PickerView pickerView, PickerState state) {
        super(pickerView, state);
        this.formatter = new ChartLabelFormatter(timeSettings);
    }

    @Override
    public ArrayList<String> getValues() {
        Calendar calendar = Calendar.getInstance();
        // Only the time of day matters here, so an arbitrary date is set with the clock at
        // 00:00:00 as the first label.
        calendar.set(2000, Calendar.JANUARY, 0, 0, 0, 0);

        ArrayList<String> values = new ArrayList<>();
        // Gives 12 labels when usesAmPm() is true and 24 otherwise, one per hour starting at
        // midnight.
        int maxRange = timeSettings.clockSettings.usesAmPm() ? 12 : 24;

        for (int i = 0; i < maxRange; i++) {
            values.add(HourFormat.format(calendar.getTime()));
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        return values;
    }

    @Override
    public String formatLabel(String label) {
        return formatter.format(label);
    }

    @Override
    public boolean usesTimeFormat() {
        // Any mode except date counts as a time format.
        return timeSettings.getFormat() != DateTimeMode.date;
    }

    @Override
    public String getPattern() {
        // The "h" pattern gives unpadded 1 to 12, and "HH" gives two-digit 00 to 23.
        return timeSettings.clockSettings.usesAmPm() ? "h" : "HH";
    }

    @Override
    public Paint.Align getTextAlign() {
        return Paint.Align.RIGHT;
    }

    @Override
    public boolean isFirstLabelVisible() {
        return true;
    }
}
