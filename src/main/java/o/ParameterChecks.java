/*
 * Adds no members; callers reach NullChecks' static checks through this class name, and the
 * protected constructor allows no public instances.
 */
package o;

/** The runtime checks of NullChecks under the name that this package uses. */
public class ParameterChecks extends NullChecks {
    protected ParameterChecks() {
    }
}
