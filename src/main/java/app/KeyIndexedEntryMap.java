/*
 * Adds a HashMap index from key to node on top of the linked entry list, so lookups skip the
 * linear scan. Inserts and removals update both structures.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public class KeyIndexedEntryMap<K, V> extends LinkedEntryMap<K, V> {
    private final HashMap<K, Node<K, V>> nodesByKey = new HashMap();

    public KeyIndexedEntryMap() {
    }

    protected Node<K, V> getEntry(K k) {
        return (Node)this.nodesByKey.get(k);
    }

    public V putIfAbsent(K key, V v) {
        Node<K, V> current = this.getEntry(key);
        if (current != null) {
            return current.mValue;
        } else {
            this.nodesByKey.put(key, this.addEntry(key, v));
            return null;
        }
    }

    public V remove(K key) {
        // super.remove finds the node through the overridden getEntry, so the key must still be
        // indexed at this point; dropping it from nodesByKey first would make the removal a no-op.
        V value = super.remove(key);
        this.nodesByKey.remove(key);
        return value;
    }

    public boolean contains(K key) {
        return this.nodesByKey.containsKey(key);
    }

    // returns the entry that was added just before the given key, if the key is present
    public Map.Entry<K, V> entryFor(K key) {
        Map.Entry entry = null;
        if (this.contains(key)) {
            entry = ((Node)this.nodesByKey.get(key)).prev;
        }

        return entry;
    }
}
