/*
 * Kept arrays are grouped per class in a TreeMap keyed by length, each length holding a stack. A
 * running byte count caps what put accepts, and get lowers it.
 */
package o;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Keeps arrays handed back, by type and length, up to a number of bytes; hands out the smallest kept
 * array that is long enough, or a new one of the asked length.
 */
public final class ArrayPool implements AppCompatTextViewAutoSizeHelperImpl {
    private final int maxBytes;
    private final Map<Class<?>, NavigableMap<Integer, ArrayDeque<Object>>> kept = new HashMap<>();
    private int bytes;

    public ArrayPool(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public synchronized <T> T get(int size, Class<T> arrayClass) {
        NavigableMap<Integer, ArrayDeque<Object>> bySize = kept.get(arrayClass);
        // ceilingEntry gives the shortest kept length not below size: with lengths 8 and 32 kept,
        // get(10) returns a 32-long array.
        Map.Entry<Integer, ArrayDeque<Object>> entry = bySize == null ? null : bySize.ceilingEntry(size);
        if (entry == null) {
            // A new array is exactly size long and leaves the byte count unchanged.
            return arrayClass.cast(Array.newInstance(arrayClass.getComponentType(), size));
        }
        Object array = entry.getValue().poll();
        if (entry.getValue().isEmpty()) {
            // Dropping the emptied deque stops ceilingEntry from landing on a length with nothing
            // in it.
            bySize.remove(entry.getKey());
        }
        bytes -= byteSize(array);
        return arrayClass.cast(array);
    }

    @Override
    public synchronized <T> void put(T array) {
        int size = byteSize(array);
        if (bytes + size > maxBytes) {
            // An array that would push the total past maxBytes is dropped, not kept.
            return;
        }
        kept.computeIfAbsent(array.getClass(), c -> new TreeMap<>())
                .computeIfAbsent(Array.getLength(array), n -> new ArrayDeque<>()).push(array);
        bytes += size;
    }

    private static int byteSize(Object array) {
        // An int[] counts four bytes per element; every other array counts one.
        return Array.getLength(array) * (array instanceof int[] ? 4 : 1);
    }
}
