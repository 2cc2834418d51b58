/*
 * Static helpers for proleptic Gregorian dates that delegate to time4j's GregorianMath. A date
 * becomes a modified Julian day count and back again. splitDays packs year, month and day into one
 * long that the read methods unpack.
 */
package o;

import net.time4j.base.GregorianMath;

/** Proleptic Gregorian day arithmetic over astronomical years; days are modified Julian days. */
final class Gregorian {
    private Gregorian() {
    }

    static long toDays(int year, int month, int day) {
        // For example, toDays(1858, 11, 17) is 0, the modified Julian day epoch, and the next day
        // gives 1.
        return GregorianMath.toMJD(year, month, day);
    }

    /** Packs the date of a day count into one long, read back by yearOf, monthOf and dayOf. */
    static long splitDays(long days) {
        return GregorianMath.toPackedDate(days);
    }

    static int yearOf(long ymd) {
        return GregorianMath.readYear(ymd);
    }

    static int monthOf(long ymd) {
        return GregorianMath.readMonth(ymd);
    }

    static int dayOf(long ymd) {
        return GregorianMath.readDayOfMonth(ymd);
    }

    static boolean isValidDate(int year, int month, int day) {
        return GregorianMath.isValid(year, month, day);
    }

    static int daysInMonth(int year, int month) {
        return GregorianMath.getLengthOfMonth(year, month);
    }
}
