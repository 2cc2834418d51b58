/*
 * Exposes o.NullChecks under this package's name; only subclasses can construct it.
 */
package shared;

/** The runtime checks of o.NullChecks under the name that this package uses. */
public class PropertyChecks extends o.NullChecks {
    protected PropertyChecks() {
    }
}
