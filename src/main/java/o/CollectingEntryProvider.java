/*
 * Adds to EntryProvider a way to add a key's entries into the caller's collection and to test
 * whether a key has none.
 */
package o;

import java.util.Collection;

/** A provider that adds its fragments to a given collection and can say it has none. */
public interface CollectingEntryProvider extends EntryProvider {
    void collectEntries(QualifiedKey key, Collection<ProvidedEntry> collection);

    boolean isEmpty(QualifiedKey key);
}
