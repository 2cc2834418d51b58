/*
 * A span ends either OK or with INTERNAL_ERROR; there is no third state.
 */
package o;

/** How a span ended. */
public enum AsyncExecutor {
    OK,
    INTERNAL_ERROR
}
