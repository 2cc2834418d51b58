/*
 * Delegates to BaseHttpStack.sizeOrDefault, passing the iterable and fallback through unchanged.
 */
package o;

/** Collection sizes. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or the fallback for another iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int fallback) {
        return BaseHttpStack.sizeOrDefault(iterable, fallback);
    }
}
