/*
 * A cyclic picker column of minute labels. Its values, visibility and text alignment are read from
 * the static PickerSettings at each call, so changes to the minute interval, mode or alignment
 * show up on the next call.
 */
package app;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Calendar;

import o.PickerSettings;
import o.PickerState;

public class MinuteColumn extends PickerColumn {
    @Override
    public boolean isCyclic() {
        return true;
    }

    public MinuteColumn(PickerState pickerState, PickerOptions pickerOptions) {
        super(pickerState, pickerOptions);
    }

    // Minute labels from 0 to 59 in steps of the configured interval
    @Override
    public ArrayList<String> getValues() {
        Calendar instance = Calendar.getInstance();
        ArrayList<String> arrayList = new ArrayList<>();
        // Setting the minute to 0 makes the first label the zero minute.
        instance.set(Calendar.MINUTE, 0);
        // The interval is read on every pass. With 15, i takes 0, 15, 30 and 45, giving four
        // labels; with 7, it gives nine labels, the last at minute 56, and never wraps past 59.
        for (int i = 0; i < 60; i += PickerSettings.getMinuteInterval()) {
            arrayList.add(dateFormat.format(instance.getTime()));
            // Advancing the calendar by the same interval as i keeps each label's minute equal to
            // i.
            instance.add(Calendar.MINUTE, PickerSettings.getMinuteInterval());
        }
        return arrayList;
    }

    @Override
    public boolean isVisible() {
        // Hidden only in date mode; every other mode shows minutes.
        return PickerSettings.getMode() != DateTimeMode.date;
    }

    @Override
    public String getPattern() {
        return "mm";
    }

    @Override
    public Paint.Align getTextAlign() {
        // Left when the configured alignment says so, right in every other case.
        return PickerSettings.alignment.alignsLeft() ? Paint.Align.LEFT : Paint.Align.RIGHT;
    }
}
