/*
 * Forwards apply unchanged to the delegate and only stores the value so that getValue can read it
 * later; the value never influences apply.
 */
package o;

/** An operator that keeps the value it sets, next to the operator that does the work. */
public final class isAutomaticGeofenceRequestsEnabled<T> implements Adjuster<T> {
    private final Adjuster<T> delegate;
    private final Object value;

    private isAutomaticGeofenceRequestsEnabled(Adjuster<T> delegate, Object value) {
        this.delegate = delegate;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    static <T> isAutomaticGeofenceRequestsEnabled<T> asInterface(Adjuster<?> delegate, Object value) {
        // The unchecked cast gives any delegate the type T, so a mismatch shows up only when apply
        // runs.
        return new isAutomaticGeofenceRequestsEnabled<>((Adjuster<T>) delegate, value);
    }

    public Object getValue() {
        return value;
    }

    @Override
    public T apply(T entity) {
        return delegate.apply(entity);
    }
}
