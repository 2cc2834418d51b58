/*
 * Records whether a span ended normally, as OK, or with INTERNAL_ERROR.
 */
package common;

/** How a span ended. */
public enum SpanOutcome {
    OK,
    INTERNAL_ERROR
}
