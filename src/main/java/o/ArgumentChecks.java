package o;

/** The runtime checks of NullChecks under the name that this package uses. */
public class ArgumentChecks extends NullChecks {
    protected ArgumentChecks() {
    }
}
