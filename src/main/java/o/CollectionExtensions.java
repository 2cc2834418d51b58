/*
 * Static helpers that extend Collection and List operations: bulk add or retain from any Iterable,
 * remove from either end of a list, and remove elements that match a predicate. Predicate removal
 * on RandomAccess lists compacts the kept elements by index and trims the tail, while other lists
 * fall back to removal through an iterator. The bulk and predicate helpers return whether the
 * target changed.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public class CollectionExtensions extends CollectionExtensionsBase {
    public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        // A Collection source goes through the target's own bulk addAll; any other Iterable is
        // added one element at a time, and the result is true if at least one add changed the
        // target.
        if (iterable instanceof Collection) {
            return collection.addAll((Collection) iterable);
        }
        boolean changed = false;
        for (T next : iterable) {
            if (collection.add(next)) {
                changed = true;
            }
        }
        return changed;
    }

    public static final <T> boolean addAllFromArray(Collection<? super T> collection, T[] elements) {
        return collection.addAll(ArrayUtils.asList(elements));
    }

    public static final <T> Collection<T> asCollection(Iterable<? extends T> iterable) {
        if (!(iterable instanceof Collection)) {
            return (Collection) CollectionUtils.toList(iterable);
        }
        return (Collection) iterable;
    }

    /**
     * The Iterable is turned into a Collection first, because retainAll accepts only a Collection.
     */
    public static final <T> boolean retainAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        return collection.retainAll(CollectionUtils.toCollection(iterable));
    }

    // Removes every element whose predicate result equals removeWhen.
    private static final <T> boolean filterInPlace(Iterable<? extends T> iterable, Condition<? super T, Boolean> predicate, boolean removeWhen) {
        Iterator<? extends T> it = iterable.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            if (predicate.invoke(it.next()).booleanValue() == removeWhen) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static final <T> T removeFirstOrNull(List<T> list) {
        // An empty list gives null; a null element at index 0 also gives null, so the two cases
        // cannot be told apart.
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(0);
    }

    public static final <T> T removeLast(List<T> list) {
        if (!list.isEmpty()) {
            return list.remove(CollectionUtils.lastIndex(list));
        }
        // Unlike removeLastOrNull, an empty list is an error here.
        throw new NoSuchElementException("List is empty.");
    }

    public static final <T> T removeLastOrNull(List<T> list) {
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(CollectionUtils.lastIndex(list));
    }

    public static final <T> boolean removeAll(List<T> list, Condition<? super T, Boolean> predicate) {
        return filterListInPlace(list, predicate, true);
    }

    // Moves kept elements to the front, then removes the leftover tail.
    private static final <T> boolean filterListInPlace(List<T> list, Condition<? super T, Boolean> predicate, boolean removeWhen) {
        // Index-based get and set can be linear on lists without RandomAccess, so those lists use
        // iterator removal instead.
        if (!(list instanceof RandomAccess)) {
            return filterInPlace(ListUtils.asMutableList(list), predicate, removeWhen);
        }
        int lastIndex = CollectionUtils.lastIndex(list);
        if (lastIndex >= 0) {
            int readIndex = 0;
            int writeIndex = 0;
            while (true) {
                T element = list.get(readIndex);
                // Kept elements are copied down to writeIndex. Example: [a, b, c, d] removing b
                // and d keeps a at 0, copies c to index 1, and ends with writeIndex 2.
                if (predicate.invoke(element).booleanValue() != removeWhen) {
                    if (writeIndex != readIndex) {
                        list.set(writeIndex, element);
                    }
                    writeIndex++;
                }
                if (readIndex == lastIndex) {
                    break;
                }
                readIndex++;
            }
            // If writeIndex equals the size, nothing was removed and the method returns false
            // without touching the list.
            if (writeIndex < list.size()) {
                int removeIndex = CollectionUtils.lastIndex(list);
                if (writeIndex <= removeIndex) {
                    while (true) {
                        // Removing from the end leaves no later elements to shift; in the example,
                        // index 3 and then index 2 go, leaving [a, c].
                        list.remove(removeIndex);
                        if (removeIndex == writeIndex) {
                            break;
                        }
                        removeIndex--;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
