/*
 * Keeps all 24 month values in one table, so each pair of number and leap flag has a single shared
 * instance that can be compared with ==.
 */
package o;

/** A month (1-12) of a lunisolar calendar, possibly the leap month repeating it. */
public final class LunarMonth {
    /**
     * Indexes 0 to 11 hold months 1 to 12, and indexes 12 to 23 hold the leap forms of the same
     * months.
     */
    private static final LunarMonth[] MONTHS = new LunarMonth[24];

    static {
        for (int i = 0; i < 12; i++) {
            MONTHS[i] = new LunarMonth(i + 1, false);
            MONTHS[i + 12] = new LunarMonth(i + 1, true);
        }
    }

    private final int number;
    private final boolean leap;

    private LunarMonth(int number, boolean leap) {
        this.number = number;
        this.leap = leap;
    }

    public static LunarMonth valueOf(int number) {
        if (number < 1 || number > 12) {
            throw new IllegalArgumentException("Month out of range: " + number);
        }
        return MONTHS[number - 1];
    }

    public LunarMonth withLeap() {
        // number + 11 equals (number - 1) + 12, so month 5 maps to index 16, its leap form; a leap
        // month returns itself.
        return MONTHS[number + 11];
    }

    public int getNumber() {
        return number;
    }

    public boolean isLeap() {
        return leap;
    }

    @Override
    public String toString() {
        return leap ? number + "*" : String.valueOf(number);
    }
}
