/*
 * Adds nothing to NullChecks and only exposes the same checks under another type.
 */
package o;

/** The runtime checks of NullChecks under the name ThrowableUtils uses. */
public class ErrorLog extends NullChecks {
    protected ErrorLog() {
    }
}
