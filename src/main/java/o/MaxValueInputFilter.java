package o;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * An {@link InputFilter} that rejects any edit whose resulting text is not a number
 * less than or equal to the given maximum.
 */
class MaxValueInputFilter implements InputFilter {

    private int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(
            CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder builder = new StringBuilder(dest);
            // Builds the text as it would be after the edit; with max 50, typing "7" after "5"
            // gives 57, which is rejected.
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            int input = Integer.parseInt(builder.toString());
            if (input <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) { }

        // Empty result text fails parsing too, so deleting the last digit is rejected.
        return "";
    }
}
