/*
 * Pairs a class with the factory that ActionList calls with a Presenter when asked for exactly
 * that class.
 */
package o;

/** One entry of an {@link ActionList}: a type and the factory that makes it from a {@link Presenter}. */
public final class ActionEntry<T extends Labeled> {
    final Class<T> type;
    final RequestFuture<? super Presenter, ? extends T> factory;

    public ActionEntry(Class<T> type, RequestFuture<? super Presenter, ? extends T> factory) {
        this.type = type;
        this.factory = factory;
    }
}
