/*
 * Creates and converts lists and arrays. Lists come from a builder-backed list, created empty or
 * with a capacity and then finished with buildList. The small array helpers clear one slot or
 * widen an array to Object[].
 */
package app;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CollectionFactories {
    public static final <T> List<T> singletonList(T element) {
        List<T> list = Collections.singletonList(element);
        RuntimeChecks.checkValueNotNull(list, "");
        return list;
    }

    public static final <E> List<E> createList() {
        return new MutableListBuilder(0, 1, null);
    }

    public static final <E> List<E> createList(int capacity) {
        return new MutableListBuilder(capacity);
    }

    public static final <E> List<E> buildList(List<E> list) {
        RuntimeChecks.checkParameterNotNull(list, "");
        // The cast means only a list that came from createList may be passed here; any other List
        // implementation fails with ClassCastException.
        return ((MutableListBuilder) list).build();
    }

    public static final <T> T[] clearElementAt(int index, T[] array) {
        RuntimeChecks.checkParameterNotNull(array, "");
        // An index at or past the end is ignored instead of throwing, but a negative index still
        // throws ArrayIndexOutOfBoundsException.
        if (index < array.length) {
            array[index] = null;
        }
        return array;
    }

    public static final <T> Object[] copyIfNeeded(T[] array, boolean allowSame) {
        RuntimeChecks.checkParameterNotNull(array, "");
        // The array is reused only when allowed and it is exactly an Object[].
        if (allowSame && RuntimeChecks.areEqual(array.getClass(), Object[].class)) {
            return array;
        }
        // Copies into a new array whose runtime type is Object[]. For example, a String[] of
        // length 3 becomes an Object[] of length 3 that can hold any element.
        Object[] copy = Arrays.copyOf(array, array.length, Object[].class);
        RuntimeChecks.checkValueNotNull(copy, "");
        return copy;
    }
}
