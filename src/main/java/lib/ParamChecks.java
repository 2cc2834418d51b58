/*
 * Inherits o.NullChecks unchanged; the protected constructor limits creation to subclasses and
 * this package.
 */
package lib;

/** The runtime checks of o.NullChecks under the name that this package uses. */
public class ParamChecks extends o.NullChecks {
    protected ParamChecks() {
    }
}
