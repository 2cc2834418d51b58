/*
 * Truncates a value's nano-of-second field to millisecond or microsecond precision, optionally
 * filling the dropped digits with nines, and caps the result at the field's maximum.
 */
package o;

final class PrecisionAdjuster<T extends FieldValues<T>> implements Adjuster {
    private final char precision;
    private final boolean roundUp;

    @Override
    public Object apply(Object value) {
        return adjust((T) (FieldValues) value);
    }

    PrecisionAdjuster(char precision, boolean roundUp) {
        this.precision = precision;
        this.roundUp = roundUp;
    }

    // Cuts the sub-second value down to the given digit count, filling the dropped digits with nines when rounding up.
    public T adjust(T t) {
        // Precision code 57 leaves the value untouched.
        if (this.precision == 57) {
            return t;
        }
        int nanos = ((Integer) t.get(ValueField.NANO_OF_SECOND)).intValue();
        int maxNanos = ((Integer) t.getMaximum(ValueField.NANO_OF_SECOND)).intValue();
        int filler = 0;
        if (this.precision == '3') {
            // Example: nanos 123456789 gives millis 123, so 123000000, or 123999999 when rounding
            // up.
            int millis = nanos / 1000000;
            if (this.roundUp) {
                filler = 999999;
            }
            // The cap keeps the filled value within the field's maximum.
            return t.with(ValueField.NANO_OF_SECOND, Math.min(maxNanos, (millis * 1000000) + filler));
        } else if (this.precision == '6') {
            int micros = nanos / 1000;
            if (this.roundUp) {
                filler = 999;
            }
            return t.with(ValueField.NANO_OF_SECOND, Math.min(maxNanos, (micros * 1000) + filler));
        } else {
            // Any precision other than 57, '3' or '6' is rejected here.
            throw new UnsupportedOperationException("Unknown: " + this.precision);
        }
    }
}
