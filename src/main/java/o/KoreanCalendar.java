/*
 * Exposes the Korean calendar's year-of-era element as one shared constant; the class holds
 * nothing else.
 */
package o;

/** Elements of the Korean calendar, whose years count from 2333 BC (Dangi). */
public final class KoreanCalendar {
    /** The Korean year, the Gregorian year plus 2333. */
    public static final TypeMarker<Integer> setSdkPlatform = new TypeMarker<>("YEAR_OF_ERA");

    private KoreanCalendar() {
    }
}
