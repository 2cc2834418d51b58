/*
 * Converts between Julian calendar dates and day counts using March-based year arithmetic. toDays
 * makes a count, and splitDays undoes it into a packed long that yearOf, monthOf and dayOf read
 * back. isValidDate checks a date against daysInMonth.
 */
package o;

/** Proleptic Julian day arithmetic over astronomical years; days are modified Julian days. */
final class Julian {
    // Shifts the day count from the 1 March epoch of Julian year 0 to modified Julian days.
    private static final long OFFSET = -678578L;

    private Julian() {
    }

    static boolean isLeapYear(int year) {
        // floorMod keeps negative years right: 0 and -4 are leap years, -1 is not.
        return Math.floorMod(year, 4) == 0;
    }

    static long toDays(int year, int month, int day) {
        // Counts from 1 March, so that the leap day ends the counted year.
        long y = (month < 3) ? year - 1L : year;
        // March is 0 and February 11, so (153m + 2) / 5 counts the days before month m, for
        // example 245 for November.
        int m = (month < 3) ? month + 9 : month - 3;
        // toDays(1858, 11, 5) gives 678634 + 245 + 5 - 678578 - 306 = 0.
        return Math.floorDiv(1461L * y, 4) + (153L * m + 2) / 5 + day + OFFSET - 306;
    }

    /** Packs the date of a day count into one long, read back by yearOf, monthOf and dayOf. */
    static long splitDays(long days) {
        long n = days - OFFSET + 306 - 1;
        // Day 0 gives n = 678883 and y = 1858, then a day of year of 249 and m = 8, which is 5
        // November 1858.
        long y = Math.floorDiv(4 * n + 3, 1461);
        int dayOfYear = (int) (n - Math.floorDiv(1461L * y, 4));
        int m = (5 * dayOfYear + 2) / 153;
        int day = dayOfYear - (153 * m + 2) / 5 + 1;
        int month = (m < 10) ? m + 3 : m - 9;
        long year = (month < 3) ? y + 1 : y;
        // The year goes in the high 32 bits and month and day in 16 bits each; yearOf's arithmetic
        // shift returns negative years intact.
        return (year << 32) | ((long) month << 16) | day;
    }

    static int yearOf(long ymd) {
        return (int) (ymd >> 32);
    }

    static int monthOf(long ymd) {
        return (int) ((ymd >> 16) & 0xFFFF);
    }

    static int dayOf(long ymd) {
        return (int) (ymd & 0xFFFF);
    }

    static boolean isValidDate(int year, int month, int day) {
        return month >= 1 && month <= 12 && day >= 1 && day <= daysInMonth(year, month);
    }

    static int daysInMonth(int year, int month) {
        switch (month) {
            case 2:
                return isLeapYear(year) ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }
}
