/*
 * An enum with the single constant SENTRY for what made a span.
 */
package o;

/** What made a span. */
public enum SpanOrigin {
    SENTRY
}
