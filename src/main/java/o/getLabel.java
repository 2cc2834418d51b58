/*
 * Returns TokenSupplier.getInstance() typed as a Provider<String>; get() yields the name.
 */
package o;

import javax.inject.Provider;

/** Provides the event store's database name. */
final class getLabel {
    private getLabel() {
    }

    static Provider<String> addBodyIfExists() {
        return TokenSupplier.getInstance();
    }
}
