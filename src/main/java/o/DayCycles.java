/*
 * The package-private constructor sets both values once, and only the two getters read them back.
 */
package o;

import java.io.Serializable;

/**
 * Immutable pair of a day count and a wall time. The count is stored without checks, so zero and
 * negative values are kept.
 */
public final class DayCycles implements Serializable {
    /**
     * Deserialization compares against this number instead of one computed from the class's shape.
     */
    private static final long serialVersionUID = -4124961309622141228L;
    private final long days;
    private final getPushDeepLinkBackStackActivityClassName time;

    DayCycles(long days, getPushDeepLinkBackStackActivityClassName wallTime) {
        this.days = days;
        this.time = wallTime;
    }

    public long getDays() {
        return this.days;
    }

    public getPushDeepLinkBackStackActivityClassName getWallTime() {
        return this.time;
    }
}
