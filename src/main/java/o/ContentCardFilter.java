/*
 * Acts as a lookup that matches a single key: findItem gives the shared marker item when
 * Checks.matches accepts the key against the stored target, and null otherwise, while iteration
 * yields nothing and isEmpty always reports false.
 */
package o;

import java.util.Iterator;

final class ContentCardFilter implements ItemLookup {
    private final QualifiedKey target;

    public ContentCardFilter(QualifiedKey key) {
        Checks.requireNonNull(key, "");
        this.target = key;
    }

    @Override
    public KeyedItem findItem(QualifiedKey key) {
        return (KeyedItem) findMatch(key);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean hasItem(QualifiedKey key) {
        return ItemLookup.DefaultImpls.hasItem(this, key);
    }

    @Override
    public Iterator<KeyedItem> iterator() {
        return Collect.<KeyedItem>empty().iterator();
    }

    public MarkerItem findMatch(QualifiedKey key) {
        Checks.requireNonNull(key, "");
        return Checks.matches(key, this.target) ? MarkerItem.INSTANCE : null;
    }
}
