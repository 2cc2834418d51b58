/*
 * Lets code ask a date type whether it supports a given TemporalFeature.
 */
package o;

/** Describes a date type T: which optional features it supports. */
public interface TemporalContext<T> {
    boolean isSupported(TemporalFeature feature);
}
