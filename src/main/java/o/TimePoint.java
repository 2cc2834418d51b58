/*
 * Orders points in time by the millisecond value each subclass supplies, and derives comparisons,
 * differences and the later of two times from it.
 */
package o;

public abstract class TimePoint implements Comparable {
    public int compareTimes(TimePoint timePoint) {
        return Long.valueOf(getTimeMillis()).compareTo(Long.valueOf(timePoint.getTimeMillis()));
    }

    public abstract long getTimeMillis();

    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException for anything that is not a TimePoint.
        return compareTimes((TimePoint) obj);
    }

    // Returns the later of the two times; a null argument yields this point's time.
    public long laterTime(TimePoint timePoint) {
        return (timePoint == null || compareTimes(timePoint) >= 0) ? getTimeMillis() : timePoint.getTimeMillis();
    }

    public long timeDifference(TimePoint timePoint) {
        // isBefore and isAfter test only the sign: 1000 minus 1500 gives -500, so this point is
        // before.
        return getTimeMillis() - timePoint.getTimeMillis();
    }

    public final boolean isBefore(TimePoint timePoint) {
        return timeDifference(timePoint) < 0;
    }

    public final boolean isAfter(TimePoint timePoint) {
        return timeDifference(timePoint) > 0;
    }
}
