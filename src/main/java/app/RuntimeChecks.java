/*
 * Another subclass of o.NullChecks that adds nothing; its protected constructor limits who can
 * create one.
 */
package app;

/** The runtime checks of o.NullChecks under the name that this package uses. */
public class RuntimeChecks extends o.NullChecks {
    protected RuntimeChecks() {
    }
}
