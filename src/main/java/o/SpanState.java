/*
 * Two end states for a span: OK or INTERNAL_ERROR.
 */
package o;

/** How a span ended, as the tracing interfaces name it. */
public enum SpanState {
    OK,
    INTERNAL_ERROR
}
