/*
 * Lists the features that TemporalContext.isSupported is asked about; there is one.
 */
package o;

/** Optional features a date type may support. */
public enum TemporalFeature {
    WEEK_BASED_YEAR
}
