/*
 * Supplies the fragments of a package by its qualified key, and lists sub-package keys filtered by
 * the given condition.
 */
package o;

import java.util.Collection;
import java.util.List;

/** Hands out the package fragments of a package, and names its sub-packages. */
public interface EntryProvider {
    List<ProvidedEntry> getEntries(QualifiedKey key);

    Collection<QualifiedKey> getSubKeys(QualifiedKey key, Condition<? super EntryKey, Boolean> condition);
}
