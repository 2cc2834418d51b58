/*
 * Replaces ASCII digits with the digits of the picker's locale, character by character; it relies
 * on the locale's ten digits following its zero digit in code point order.
 */
package o;

import java.text.DecimalFormatSymbols;

/** Turns a wheel value, written with ASCII digits, into the label shown in the picker's locale. */
public class ChartLabelFormatter {
    private final PickerState state;

    public ChartLabelFormatter(PickerState state) {
        this.state = state;
    }

    /** Writes each digit with the locale's digits, e.g. "05" as "٠٥" in Arabic. */
    public String format(String value) {
        // Read on every call, so a locale change in the PickerState shows up in the next label.
        char zero = DecimalFormatSymbols.getInstance(state.getLocale()).getZeroDigit();
        StringBuilder label = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Each digit maps by its offset from the locale's zero, so '5' becomes zero + 5; other
            // characters, such as ':' or '-', pass through unchanged.
            label.append(c >= '0' && c <= '9' ? (char) (zero + (c - '0')) : c);
        }
        return label.toString();
    }
}
