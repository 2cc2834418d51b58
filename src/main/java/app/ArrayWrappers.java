/*
 * Wraps an array as a fixed-size list that is backed by the same array.
 */
package app;

import java.util.Arrays;
import java.util.List;

class ArrayWrappers {
    static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
