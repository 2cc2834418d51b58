/*
 * A subclass of o.NullChecks that adds nothing; its protected constructor limits who can create
 * one.
 */
package app;

/** The runtime checks of o.NullChecks under the name that this package uses. */
public class NullChecks extends o.NullChecks {
    protected NullChecks() {
    }
}
