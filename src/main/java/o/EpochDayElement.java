/*
 * Offers a single constant whose default maximum is the largest long value.
 */
package o;

/** The count of days of a date from an epoch; UTC counts from 1972-01-01. */
public enum EpochDayElement implements DateField<Long> {
    UTC;

    @Override
    public Long getDefaultMaximum() {
        return Long.MAX_VALUE;
    }
}
