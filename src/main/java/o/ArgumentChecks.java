/*
 * Adds nothing to NullChecks; only subclasses or code in the same package can construct it.
 */
package o;

/** The runtime checks of o.NullChecks under the name that image targets use. */
public class ArgumentChecks extends NullChecks {
    protected ArgumentChecks() {
    }
}
