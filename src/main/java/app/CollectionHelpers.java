/*
 * A contains check that works on any Iterable.
 */
package app;

/** Collection helpers of the reflection files. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static boolean contains(Iterable<?> items, Object element) {
        if (items instanceof java.util.Collection) {
            // A Collection answers through its own contains, so a HashSet looks up by hash instead
            // of scanning.
            return ((java.util.Collection<?>) items).contains(element);
        }
        for (Object item : items) {
            // Other iterables are scanned with null-safe equality, so a null element matches a
            // null item.
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }
}
