/*
 * Makes lazy values by wrapping the given initializer in a SafeLazy.
 */
package o;

/** Makes lazy values. */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** Every mode gets the locked lazy value, which also keeps to the weaker modes' guarantees. */
    public static <T> Lazy<T> create(LazyMode mode, newFuture<? extends T> initializer) {
        // The cast requires the initializer to implement Function0; otherwise it throws
        // ClassCastException.
        return new SafeLazy<T>((kotlin.jvm.functions.Function0<T>) initializer, null);
    }
}
