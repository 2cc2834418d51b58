/*
 * Lists what can start a span; SENTRY is the one value defined.
 */
package common;

/** What made a span. */
public enum SpanOrigin {
    SENTRY
}
