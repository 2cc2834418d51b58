/*
 * A double-checked lazy holder. The first get() calls the delegate under a lock, caches the result
 * and drops the delegate. Later calls read the volatile field without locking.
 */
package o;

import javax.inject.Provider;

/** Wraps a provider so that it creates its value once, on first use, and then hands it out again. */
final class getShowWhen<T> implements Provider<T> {
    /**
     * A sentinel for "no value yet", so a null returned by the delegate is still cached and not
     * fetched again.
     */
    private static final Object UNSET = new Object();
    private volatile Provider<T> delegate;
    private volatile Object value = UNSET;

    private getShowWhen(Provider<T> delegate) {
        this.delegate = delegate;
    }

    static <T> Provider<T> asInterface(Provider<T> delegate) {
        // A provider that is already wrapped is returned as it is, so wrapping twice never nests
        // two holders.
        return delegate instanceof getShowWhen ? delegate : new getShowWhen<>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = result;
                    // Cleared only after value is stored, so the delegate can be collected; it is
                    // never read again, because value is no longer UNSET.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
