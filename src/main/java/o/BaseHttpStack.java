/*
 * Static list and iterable helpers. The list makers return either read-only views or fresh
 * ArrayLists. Several methods are the same operation under two names: emptyList and setPinned,
 * sizeOrDefault and RemoteActionCompatParcelizer, asSequence and ParcelableVolumeInfo.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Kotlin-style collection helpers. */
public final class BaseHttpStack {
    private BaseHttpStack() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    /** The empty list. */
    public static <T> List<T> setPinned() {
        return Collections.emptyList();
    }

    /** A read-only list of the given elements, in order. */
    public static <T> List<T> addOnContextAvailableListener(T[] elements) {
        // Arrays.asList wraps the array instead of copying it, so later writes to the array show
        // through this read-only list.
        return Collections.unmodifiableList(java.util.Arrays.asList(elements));
    }

    /** A one-element read-only list. */
    public static <T> List<T> onKeyDown(T element) {
        return Collections.singletonList(element);
    }

    /** The collection's size when it has one, else the given guess. */
    public static int sizeOrDefault(Iterable<?> iterable, int fallback) {
        // Only a Collection knows its size without iterating. A Set of 3 elements gives 3, while a
        // bare Iterable always gives the fallback.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }

    public static int RemoteActionCompatParcelizer(Iterable<?> iterable, int fallback) {
        return sizeOrDefault(iterable, fallback);
    }

    /** A new list of the collection's elements followed by one more. */
    public static <T> List<T> asBinder(Collection<? extends T> collection, T element) {
        // The capacity is size plus one, so the final add never has to grow the list.
        List<T> result = new ArrayList<>(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** A new list of the collection's elements followed by the iterable's. */
    public static <T> List<T> asInterface(Collection<? extends T> collection, Iterable<? extends T> elements) {
        List<T> result = new ArrayList<>(collection);
        for (T element : elements) result.add(element);
        return result;
    }

    /** A sequence that iterates the iterable afresh each time. */
    public static <T> publishBrazePushAction<T> asSequence(Iterable<? extends T> iterable) {
        // The unchecked cast is sound because elements of ? extends T are only ever read, as T.
        return () -> (java.util.Iterator<T>) iterable.iterator();
    }

    /** The same as asSequence. */
    public static <T> publishBrazePushAction<T> ParcelableVolumeInfo(Iterable<? extends T> iterable) {
        return asSequence(iterable);
    }

    public static void onIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The only element, or null when the list is empty or has more than one. */
    public static <T> T getTabAt(List<? extends T> list) {
        // Two or more elements also give null, the same as an empty list, and so does a list whose
        // single element is null; a null result cannot tell these cases apart.
        return list.size() == 1 ? list.get(0) : null;
    }
}
