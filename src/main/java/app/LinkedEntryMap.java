/*
 * Keeps key-value entries in insertion order as a doubly linked list of immutable nodes, with key
 * lookup by a linear scan from the head. Every iterator it hands out is registered in a
 * WeakHashMap, and remove notifies each live one before unlinking, so iteration can continue
 * across removals. The ascending and descending iterators stop at the end node that existed at
 * their creation, while SupportIterator follows live links.
 */
package app;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {



        /**
         * Compares with equals on each stored key, head to tail, and returns null when nothing
         * matches; putIfAbsent and remove both go through it, so a subclass override changes their
         * lookup too.
         */
        protected Node<K,V> getEntry(K k) {
            Node<K,V> currentNode = head;
            while (currentNode != null && !currentNode.mKey.equals(k)) {
                currentNode = currentNode.next;
            }

            return currentNode;
        }


        /**
         * Never replaces: an existing value is returned unchanged, and null means the entry was
         * appended, which looks the same as a stored null value.
         */
        public V putIfAbsent(K k, V v) {
            Node<K,V> current = getEntry(k);
            if (current != null) {
                return current.mValue;
            } else {
                addEntry(k, v);
                return null;
            }
        }


        /**
         * Appends at the tail and returns the new node so a subclass can index it; on an empty
         * list the node becomes both head and tail.
         */
        Node<K,V> addEntry(K k, V v) {
            Node<K,V> newEntry = new Node<>(k, v);
            mSize++;
            if (tail == null) {
                head = newEntry;
                tail = newEntry;
                return newEntry;
            }

            tail.next = newEntry;
            newEntry.prev = tail;
            tail = newEntry;
            return newEntry;
        }


        public V remove(K key) {
            Node<K,V> toRemove = getEntry(key);
            if (toRemove == null) {
                return null;
            } else {
                mSize--;
                // Iterators are told before unlinking because they step past the removed node
                // through its prev and next links, which are cleared below.
                if (!mIterators.isEmpty()) {
                    for (ModCountHolder<K,V> iter : mIterators.keySet()) {
                        iter.onNodeRemoved(toRemove);
                    }
                }

                if (toRemove.prev != null) {
                    toRemove.prev.next = toRemove.next;
                } else {
                    head = toRemove.next;
                }

                if (toRemove.next != null) {
                    toRemove.next.prev = toRemove.prev;
                } else {
                    tail = toRemove.prev;
                }

                toRemove.next = null;
                toRemove.prev = null;
                return toRemove.mValue;
            }
        }

        public int size() {
            return mSize;
        }

        public Iterator<Map.Entry<K, V>> iterator() {
            AscendingIterator<K,V> iterator = new AscendingIterator<>(head, tail);
            mIterators.put(iterator, false);
            return iterator;
        }


        public Iterator<Map.Entry<K, V>> descendingIterator() {
            DescendingIterator<K,V> iterator = new DescendingIterator<>(tail, head);
            mIterators.put(iterator, false);
            return iterator;
        }

        public SupportIterator supportIterator() {
            SupportIterator iterator = new SupportIterator();
            mIterators.put(iterator, false);
            return iterator;
        }

        public Map.Entry<K, V> eldest() {
            return head;
        }

        public Map.Entry<K, V> newest() {
            return tail;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof LinkedEntryMap)) {
                return false;
            } else {
                LinkedEntryMap<?,?> cobj = (LinkedEntryMap<?,?>)obj;
                // Sizes must match before both maps are walked in step; entries are compared
                // pairwise in insertion order, so the same pairs added in a different order
                // compare unequal.
                if (size() != cobj.size()) {
                    return false;
                } else {
                    Iterator<Map.Entry<K, V>> iter1 = iterator();
                    Iterator iter2 = cobj.iterator();

                    while(true) {
                        if (iter1.hasNext() && iter2.hasNext()) {
                            Map.Entry<K, V> next1 = iter1.next();
                            Object next2 = iter2.next();
                            if (next1 == null && next2 != null || next1 != null && !next1.equals(next2)) {
                                return false;
                            }

                            continue;
                        }

                        // Reached when either side runs out; true only if both ran out together.
                        return !iter1.hasNext() && !iter2.hasNext();
                    }
                }
            }
        }

        public int hashCode() {
            int h = 0;

            Map.Entry entry;
            // Sums entry hashes, so the result ignores order; maps that are equal still get equal
            // sums.
            for(Iterator iter = this.iterator(); iter.hasNext(); h += entry.hashCode()) {
                entry = (Map.Entry)iter.next();
            }

            return h;
        }

        /**
         * Produces text such as [a=1, b=2] from each node's key=value form; an empty map gives [].
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            Iterator<Map.Entry<K, V>> iter = iterator();

            while(iter.hasNext()) {
                sb.append(iter.next().toString());
                if (iter.hasNext()) {
                    sb.append(", ");
                }
            }

            sb.append("]");
            return sb.toString();
        }



    Node<K,V> head;
    private Node<K, V> tail;
    /**
     * The values are unused placeholders; only the weakly held keys matter.
     */
    private final WeakHashMap<ModCountHolder<K, V>, Boolean> mIterators = new WeakHashMap<>();
    private int mSize = 0;

    static class DescendingIterator<K, V> extends LinkedEntryMap.BaseIterator<K, V> {
        DescendingIterator(LinkedEntryMap.Node<K, V> start, LinkedEntryMap.Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        LinkedEntryMap.Node<K, V> nextOf(LinkedEntryMap.Node<K, V> node) {
            return node.prev;
        }

        LinkedEntryMap.Node<K, V> prevOf(LinkedEntryMap.Node<K, V> node) {
            return node.next;
        }
    }

    static class AscendingIterator<K, V> extends LinkedEntryMap.BaseIterator<K, V> {
        AscendingIterator(LinkedEntryMap.Node<K, V> start, LinkedEntryMap.Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        LinkedEntryMap.Node<K, V> nextOf(LinkedEntryMap.Node<K, V> node) {
            return node.next;
        }

        LinkedEntryMap.Node<K, V> prevOf(LinkedEntryMap.Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * mNext is the node the next call returns, and mEnd is the last node this iterator will
     * return, fixed at creation to the far end of the list as it was then.
     */
    abstract static class BaseIterator<K, V> extends LinkedEntryMap.ModCountHolder<K, V> implements Iterator<Map.Entry<K, V>> {
        LinkedEntryMap.Node<K, V> mEnd;
        LinkedEntryMap.Node<K, V> mNext;

        BaseIterator(LinkedEntryMap.Node<K, V> start, LinkedEntryMap.Node<K, V> expectedEnd) {
            mEnd = expectedEnd;
            mNext = start;
        }

        public boolean hasNext() {
            return mNext != null;
        }

        public void onNodeRemoved(LinkedEntryMap.Node<K, V> node) {
            // The only node left to visit is going away, so iteration ends.
            if (mEnd == node && node == mNext) {
                mNext = null;
                mEnd = null;
            }

            // A removed end moves one step back toward the start. For example, with list a,b,c and
            // mNext at b, removing c makes b the end, so the iterator stops after b.
            if (mEnd == node) {
                mEnd = prevOf(mEnd);
            }

            // A removed next node is stepped past while its links are still intact.
            if (mNext == node) {
                mNext = forward();
            }

        }

        private LinkedEntryMap.Node<K, V> forward() {
            // Stops after the end node: with mEnd at c, returning c leaves mNext null, even if d
            // was appended after creation.
            if (mNext == mEnd || mEnd == null) {
                return null;
            }
            return this.nextOf(mNext);
        }

        /**
         * With nothing left it returns null instead of throwing.
         */
        public Map.Entry<K, V> next() {
            LinkedEntryMap.Node<K, V> result = mNext;
            mNext = this.forward();
            return result;
        }

        abstract LinkedEntryMap.Node<K, V> nextOf(LinkedEntryMap.Node<K, V> node);

        abstract LinkedEntryMap.Node<K, V> prevOf(LinkedEntryMap.Node<K, V> node);
    }

    public abstract static class ModCountHolder<K, V> {
        abstract void onNodeRemoved(LinkedEntryMap.Node<K, V> node);
    }

    static class Node<K, V> implements Map.Entry<K, V> {
        final K mKey;
        final V mValue;
        LinkedEntryMap.Node<K, V> next;
        LinkedEntryMap.Node<K, V> prev;

        Node(K key, V value) {
            mKey = key;
            mValue = value;
        }

        public K getKey() {
            return mKey;
        }

        public V getValue() {
            return mValue;
        }

        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public String toString() {
            return mKey + "=" + mValue;
        }

        /**
         * Only matches other nodes, comparing key and value with equals.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof LinkedEntryMap.Node)) {
                return false;
            } else {
                LinkedEntryMap.Node<?, ?> entry = (LinkedEntryMap.Node<?, ?>)obj;
                return this.mKey.equals(entry.mKey) && this.mValue.equals(entry.mValue);
            }
        }

        public int hashCode() {
            // XOR of the key and value hashes, so hashes 6 and 3 give 5.
            return mKey.hashCode() ^ mValue.hashCode();
        }
    }

    /**
     * Keeps a cursor on the last node it returned, with mBeforeStart marking that nothing has been
     * returned yet. hasNext and next read head and next links at call time, so entries appended
     * after creation are still reached.
     */
    public class SupportIterator extends LinkedEntryMap.ModCountHolder<K, V> implements Iterator<Map.Entry<K, V>> {
        private LinkedEntryMap.Node<K, V> mCursor;
        private boolean mBeforeStart;

        SupportIterator() {
            mBeforeStart = true;
        }

        void onNodeRemoved(LinkedEntryMap.Node<K, V> node) {
            // When the cursor node is removed, the cursor backs up to its predecessor. For
            // example, with a,b,c and the cursor on b, it moves to a and next then yields c. If
            // the head was removed, iteration restarts before the new head.
            if (node == mCursor) {
                mCursor = mCursor.prev;
                mBeforeStart = mCursor == null;
            }
        }

        public boolean hasNext() {
            if (mBeforeStart) {
                return head != null;
            } else {
                return mCursor != null && mCursor.next != null;
            }
        }

        public Map.Entry<K, V> next() {
            if (mBeforeStart) {
                mBeforeStart = false;
                mCursor = head;
            } else {
                mCursor = mCursor != null ? mCursor.next : null;
            }

            return mCursor;
        }
    }
}
