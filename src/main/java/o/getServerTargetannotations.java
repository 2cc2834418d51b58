package o;

import java.io.Serializable;

/**
 * Immutable pair of a day count and a unit. The count is stored without checks, so zero and
 * negative values are kept.
 */
public final class getServerTargetannotations implements Serializable {
    private static final long serialVersionUID = -4124961309622141228L;
    private final long days;
    private final getPushDeepLinkBackStackActivityClassName time;

    getServerTargetannotations(long days, getPushDeepLinkBackStackActivityClassName unit) {
        this.days = days;
        this.time = unit;
    }

    public long getDays() {
        return this.days;
    }

    public getPushDeepLinkBackStackActivityClassName getUnit() {
        return this.time;
    }
}
