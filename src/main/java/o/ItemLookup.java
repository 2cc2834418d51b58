/*
 * Implementers find items by QualifiedKey. DefaultImpls holds a static hasItem they can delegate
 * to, which is true exactly when findItem returns non-null.
 */
package o;

/** A set of annotations, found by class name. */
public interface ItemLookup extends Iterable<KeyedItem> {
    KeyedItem findItem(QualifiedKey key);

    boolean isEmpty();

    boolean hasItem(QualifiedKey key);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean hasItem(ItemLookup lookup, QualifiedKey key) {
            return lookup.findItem(key) != null;
        }
    }
}
