/*
 * Pools values in groups that share an equal key, and keeps the groups in a circular doubly linked
 * list behind a sentinel head so the least recently read group is evicted first. put appends a new
 * group at the tail, or adds to the existing group. get moves the group to the front and pops its
 * newest value. removeLast walks backward from the tail, dropping empty groups until one yields a
 * value. keyToList and the list always hold the same groups, so every unlink is paired with a map
 * removal.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values within a group come back in last-in, first-out order, because pop takes from the end of
 * the list that add appends to.
 */
class GroupedLinkedMap<K extends PoolableKey, V> {
    private final LinkedEntry<K, V> head = new LinkedEntry<>();
    private final Map<K, LinkedEntry<K, V>> keyToList = new HashMap<>();

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToList.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            makeTail(entry);
            keyToList.put(key, entry);
        } else {
            // An equal key is already stored in the group, so the incoming key object is passed to
            // offer instead of being kept.
            key.offer();
        }

        entry.add(value);
    }

    public V get(K key) {
        LinkedEntry<K, V> entry = keyToList.get(key);
        if (entry == null) {
            // A miss still creates and registers an empty group, so the pop below returns null,
            // but the key now holds a place at the front of the order.
            entry = new LinkedEntry<>(key);
            keyToList.put(key, entry);
        } else {
            key.offer();
        }

        makeHead(entry);

        return entry.pop();
    }

    public V removeLast() {
        // unlink leaves the removed entry's own prev pointer intact, so last = last.prev still
        // steps to its predecessor after an empty group is dropped.
        for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
            V removed = last.pop();
            if (removed != null) {
                return removed;
            }

            unlink(last);
            keyToList.remove(last.key);
            ((PoolableKey) last.key).offer();
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GroupedLinkedMap( ");
        boolean lastItemCounted = false;
        for (LinkedEntry<K, V> entry = head.next; !entry.equals(head); entry = entry.next) {
            lastItemCounted = true;
            builder.append('{').append(entry.key).append(':').append(entry.size()).append("}, ");
        }
        if (lastItemCounted) {
            // Removes the trailing ", " after the last group, giving for example
            // "GroupedLinkedMap( {k:2} )".
            builder.delete(builder.length() - 2, builder.length());
        }
        builder.append(" )");
        return builder.toString();
    }

    private void makeTail(LinkedEntry<K, V> entry) {
        unlink(entry);
        entry.next = head;
        entry.prev = head.prev;
        link(entry);
    }

    private void makeHead(LinkedEntry<K, V> entry) {
        unlink(entry);
        entry.next = head.next;
        entry.prev = head;
        link(entry);
    }

    private static <K, V> void link(LinkedEntry<K, V> entry) {
        entry.prev.next = entry;
        entry.next.prev = entry;
    }

    private static <K, V> void unlink(LinkedEntry<K, V> entry) {
        entry.next.prev = entry.prev;
        entry.prev.next = entry.next;
    }

    static class LinkedEntry<K, V> {

        final K key;
        private List<V> values;
        /**
         * Self-links let the sentinel stand for an empty list, and they let unlink on a fresh
         * entry do nothing harmful before it is first linked.
         */
        LinkedEntry<K, V> next = this;
        LinkedEntry<K, V> prev = this;

        LinkedEntry() {
            this(null);
        }

        LinkedEntry(K key) {
            this.key = key;
        }

        public V pop() {
            int size = size();
            return size > 0 ? values.remove(size - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }
    }
}
