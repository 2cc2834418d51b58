/*
 * A value class for a date in an era; equality and hashing cover all four fields.
 */
package o;

/** A historic date: era, year of era, month (1-12) and day of month. */
final class Date {
    private final Era era;
    private final int yearOfEra;
    private final int month;
    private final int day;

    /**
     * The values are stored as given, with no range checks.
     */
    Date(Era era, int yearOfEra, int month, int day) {
        this.era = era;
        this.yearOfEra = yearOfEra;
        this.month = month;
        this.day = day;
    }

    Era getEra() {
        return era;
    }

    int getYearOfEra() {
        return yearOfEra;
    }

    int getMonth() {
        return month;
    }

    int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Date)) {
            return false;
        }
        Date that = (Date) obj;
        // Eras are compared by identity.
        return era == that.era && yearOfEra == that.yearOfEra && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 hash; an era hash of 0 with year 1, month 2 and day 3
        // gives ((0*31+1)*31+2)*31+3 = 1026.
        return ((era.hashCode() * 31 + yearOfEra) * 31 + month) * 31 + day;
    }

    @Override
    public String toString() {
        // Year 5, month 3 and day 9 print as the era's text followed by -5-3-9.
        return era + "-" + yearOfEra + "-" + month + "-" + day;
    }
}
