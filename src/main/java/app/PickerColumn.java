/*
 * The base of one date-picker column. Subclasses supply the pattern, the values, the alignment and
 * the cyclic and visible flags, and the constructor builds a SimpleDateFormat from that pattern
 * and the picker locale.
 */
package app;

import android.graphics.Paint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import o.PickerSettings;
import o.PickerState;

/** One column of the date picker; {@link #dateFormat} writes its labels with its pattern. */
public abstract class PickerColumn {
    protected final PickerState pickerState;
    protected final PickerOptions pickerOptions;
    protected final SimpleDateFormat dateFormat;

    public PickerColumn(PickerState pickerState, PickerOptions pickerOptions) {
        this.pickerState = pickerState;
        this.pickerOptions = pickerOptions;
        // getPattern is called here, before any subclass field is initialised, so an override must
        // not read those fields.
        this.dateFormat = new SimpleDateFormat(getPattern(), PickerSettings.getLocale());
    }

    public abstract ArrayList<String> getValues();

    public abstract boolean isCyclic();

    public abstract boolean isVisible();

    public abstract String getPattern();

    public abstract Paint.Align getTextAlign();
}
