/*
 * Returns ChoicesSupplier.getInstance(); the private constructor leaves only this static accessor.
 */
package o;

/** Provides the event store's schema version. */
final class getChoices {
    private getChoices() {
    }

    static ChoicesSupplier setConnectionParametersForRequest() {
        return ChoicesSupplier.getInstance();
    }
}
