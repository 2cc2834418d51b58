/*
 * Builds arrays for a collection by copying what its iterator yields into an ArrayList and letting
 * that list make the array. toArrayInto follows ArrayList's rules: it fills the given array when
 * it is big enough, and otherwise returns a new one of the same component type.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

/** Collection.toArray for collections that only know how to iterate. */
public final class CollectionArrays {
    private CollectionArrays() {
    }

    // Copied element by element: the collection's own toArray is what calls here.
    private static ArrayList<Object> copy(Collection<?> collection) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object item : collection) list.add(item);
        return list;
    }

    public static Object[] toArray(Collection<?> collection) {
        return copy(collection).toArray();
    }

    public static <T> T[] toArrayInto(Collection<?> collection, T[] array) {
        return copy(collection).toArray(array);
    }
}
