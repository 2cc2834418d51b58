/*
 * Gives which occurrence of its weekday a date is within its day-of-month range: days 1 to 7 are
 * the first, days 8 to 14 the second, and so on. ValueMapper reads and checks that ordinal. To set
 * it, ValueMapper builds a DateAdjuster that keeps the date's weekday and moves the date by whole
 * epoch days. Shifter moves a date by exactly one week.
 */
package o;

public final class WeekdayInMonthField<T extends DateEntity<T> & EpochDaysSource>
    extends DateElementBase<T>
    implements OrdinalWeekdayField<T> {

    /**
     * Serialization version
     */
    private static final long serialVersionUID = 4275169663905222176L;

    /**
     * The day-of-month field.
     */
    private final transient DateField<Integer> rangeField;
    /**
     * The day-of-week field.
     */
    private final transient DateField<DayOfWeekValue> baseField;

    public WeekdayInMonthField(
        final Class<T> recordType,
        final DateField<Integer> rangeField,
        final DateField<DayOfWeekValue> baseField) {

        // The default maximum uses integer division, e.g. 31 / 7 = 4, while the maximum for a
        // given date can reach 5. The first Shifter moves 7 days earlier and the second 7 days
        // later.
        super("WEEKDAY_IN_MONTH", recordType, 1, rangeField.getDefaultMaximum().intValue() / 7, 'F', new Shifter<T>(true),
            new Shifter<T>(false));
        this.rangeField = rangeField;
        this.baseField = baseField;
    }

    /**
     * An occurrence of Integer.MAX_VALUE means the last one in the range; a null weekday throws
     * NullPointerException.
     */
    public Adjuster<T> adjusterFor(final int set, final DayOfWeekValue dayOfWeekCell) {

        return new DateAdjuster<T>(this, set, dayOfWeekCell);
    }

    public static <T extends DateEntity<T> & EpochDaysSource> FieldRule<T, Integer> valueMapperFor(final WeekdayInMonthField<T> fromField) {

        return new ValueMapper<T>(fromField);
    }

    static class ValueMapper<T extends DateEntity<T> & EpochDaysSource>
            implements IntFieldRule {

        private final WeekdayInMonthField<T> owner;

        ValueMapper(final WeekdayInMonthField<T> field) {
            this.owner = field;
        }
        public Integer getOrdinal(final T date) {

            return computeOrdinal(date);
        }
        public Integer firstValue(final T date) {

            return 1;
        }
        public Integer maxValue(final T date) {

            return computeMax(date);
        }
        public boolean isValid(final T date, final Integer value) {

            return value != null && inRange(date, value);
        }
        public T fromBoxed(final T date, final Integer value, final boolean lenient) {

            if (value == null) {
                throw new IllegalArgumentException("Missing value.");
            }
            return from(date, value.intValue(), lenient);
        }
        public boolean inRange(final T date, final int v) {

            // Valid ordinals run from 1 to the date's own maximum, so 0, negatives and values past
            // the last occurrence are rejected.
            return v >= 1 && v <= computeMax(date);
        }
        public T from(final T date, final int v, final boolean lenient) {

            // The adjuster targets the date's own weekday, so day 10 with v = 4 moves to day 24;
            // out-of-range values throw IllegalArgumentException.
            if (inRange(date, v)) {
                final DayOfWeekValue dayOfWeekCell = date.get(owner.baseField);
                return date.with(owner.adjusterFor(v, dayOfWeekCell));
            }
            throw new IllegalArgumentException("Invalid value: " + v);
        }
        public int computeOrdinal(final T date) {
            // Day 15 gives floorDivide(14, 7) + 1 = 3; day 7 gives 1, and day 8 gives 2.
            return Arithmetic.floorDivide(date.getInt(owner.rangeField) - 1, 7) + 1;
        }

        // Ordinal of the last day in the range that falls on the same weekday as the given day.
        private int computeMax(final T d) {

            int i = d.getInt(owner.rangeField);

            final int j = (Integer) d.getMaximum(owner.rangeField);

            // Steps forward a week while it stays inside the range: in a 31-day range, day 15
            // reaches 29, so the maximum is 5; day 3 of a 30-day range stops at 24, so the maximum
            // is 4.
            while (i + 7 <= j) {

                i += 7;
            }
            return Arithmetic.floorDivide(i - 1, 7) + 1;
        }
        /**
         * There are no child fields: both lookups return null, and the floor and ceiling child
         * methods pass that on.
         */
        public DateField<?> nullHolder(final T d) {

            return null;
        }
        public DateField<?> nullHolderOf(final T d) {

            return null;
        }
        @Override
        public Object maximumFor(final Object obj) {

            return maxValue((T) obj);
        }
        @Override
        public DateField ceilingChildFor(final Object date) {

            return nullHolderOf((T) date);
        }
        @Override
        public DateField floorChildFor(final Object date) {

            return nullHolder((T) date);
        }
        @Override
        public Object minimumFor(final Object date) {

            return firstValue((T) date);
        }
        @Override
        public Object withIntValue(final Object date, final int value, final boolean lenient) {

            return  from((T) date, value, lenient);
        }
        @Override
        public Object withValue(final Object date, final Object value, final boolean lenient) {

            return fromBoxed((T) date, (Integer) value, lenient);
        }
        @Override
        public Object valueFor(final Object date) {

            return getOrdinal((T) date);
        }
        @Override
        public int intValueFor(final Object date) {
            return computeOrdinal((T) date);
        }
        @Override
        public boolean isValidFor(final Object date, final Object value) {

            return isValid((T) date, (Integer) value);
        }
    }
    static class DateAdjuster<T extends DateEntity<T> & EpochDaysSource>
            implements Adjuster {

        private final WeekdayInMonthField<T> parent;
        private final long ordinal;
        private final DayOfWeekValue dayOfWeek;

        @Override
        public Object apply(final Object time) {
            return adjust((T) time);
        }

        DateAdjuster(
            final WeekdayInMonthField<T> field,
            final int set,
            final DayOfWeekValue dayOfWeekCell) {

            if (dayOfWeekCell == null) {
                throw new NullPointerException("Missing value.");
            }
            this.parent = field;
            this.ordinal = set;
            this.dayOfWeek = dayOfWeekCell;
        }
        public T adjust(final T time) {

            final DayOfWeekValue dayOfWeekCell = time.get(parent.baseField);
            final int dayOfMonth = time.getInt(parent.rangeField);
            long result;
            // For the last occurrence, anchorDOW is the number of days left to the range end, and
            // anchorDOW2 is the weekday of the last day, wrapped into 1 to 7. Example: maximum 31,
            // day 10, weekday 3, target 5 gives anchor 21, last weekday 3 and despFromEnd 2. That
            // is positive, so result = 21 + 2 - 7 = 16, which lands on day 26.
            if (ordinal == Integer.MAX_VALUE) {
                final int  maxVal = (Integer) time.getMaximum(parent.rangeField);
                int instantDOW = dayOfWeekCell.getValue();
                int anchorDOW = maxVal - dayOfMonth;
                int anchorDOW2 = instantDOW + (anchorDOW % 7);
                if (anchorDOW2 > 7) {
                    anchorDOW2 -= 7;
                }
                int despFromEnd = dayOfWeek.getValue() - anchorDOW2;
                result = anchorDOW + despFromEnd;
                if (despFromEnd > 0) {
                    result -= 7;
                }
            } else {
                // instantDOW is the weekday difference, and count is the number of weeks from that
                // weekday's occurrence in the current week to the requested one. Example: day 10,
                // weekday 3, target 5, ordinal 2 gives difference 2, startRelative 11 and count 0,
                // so result 2 lands on day 12; ordinal 1 gives -5, which lands on day 5.
                int instantDOW = dayOfWeek.getValue() - dayOfWeekCell.getValue();
                int startRelative = dayOfMonth + instantDOW - 1;
                long count = ordinal - (Arithmetic.floorDivide(startRelative, 7) + 1);
                result = (count * 7) + instantDOW;
            }

            // The offset is added to the epoch day read through EpochDaysSource and written back
            // as the UTC epoch day.
            final long t = ((EpochDaysSource) time).getEpochDays();
            return time.withLong(EpochDayElement.UTC, t + result);
        }
    }

    static class Shifter<T extends DateEntity<T>>
            implements Adjuster {

        private final boolean forward;

        @Override
        public Object apply(final Object time) {
            return shift((T) time);
        }

        Shifter(final boolean direction) {
            this.forward = direction;
        }

        public T shift(final T time) {

            // A true flag subtracts 7 days, and false adds 7.
            final long t = (Long) time.get(EpochDayElement.UTC);
            final long result;
            if (forward) {
                result = t - 7;
            } else {
                result = t + 7;
            }
            return time.withLong(EpochDayElement.UTC, result);
        }
    }
}
