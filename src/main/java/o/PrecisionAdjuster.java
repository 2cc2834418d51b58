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
        // A precision of 57 returns the value unchanged; any value other than 57, '3' or '6'
        // throws.
        if (this.precision == 57) {
            return t;
        }
        int intValue = ((Integer) t.get(ValueField.NANO_OF_SECOND)).intValue();
        int intValue2 = ((Integer) t.getMaximum(ValueField.NANO_OF_SECOND)).intValue();
        char c = this.precision;
        int i = 0;
        if (c == '3') {
            int i2 = intValue / 1000000;
            if (this.roundUp) {
                i = 999999;
            }
            // For example, 123456789 nanos at '3' gives 123000000, or 123999999 when rounding up;
            // min keeps the result within the field maximum.
            return t.with(ValueField.NANO_OF_SECOND, Math.min(intValue2, (i2 * 1000000) + i));
        } else if (c == '6') {
            int i3 = intValue / 1000;
            if (this.roundUp) {
                i = 999;
            }
            return t.with(ValueField.NANO_OF_SECOND, Math.min(intValue2, (i3 * 1000) + i));
        } else {
            throw new UnsupportedOperationException("Unknown: " + this.precision);
        }
    }
}
