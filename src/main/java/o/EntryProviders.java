/*
 * Reads entries from any provider. It prefers the CollectingEntryProvider methods, which add into
 * the caller's collection or answer emptiness directly, and otherwise falls back to getEntries.
 */
package o;

import java.util.Collection;

/** Reads any EntryProvider, using the collecting form where a provider has it. */
public final class EntryProviders {
    private EntryProviders() {
    }

    public static void collectEntries(EntryProvider provider, QualifiedKey key, Collection<ProvidedEntry> collection) {
        if (provider instanceof CollectingEntryProvider) {
            ((CollectingEntryProvider) provider).collectEntries(key, collection);
        } else {
            collection.addAll(provider.getEntries(key));
        }
    }

    public static boolean isEmpty(EntryProvider provider, QualifiedKey key) {
        if (provider instanceof CollectingEntryProvider) {
            return ((CollectingEntryProvider) provider).isEmpty(key);
        }
        // The fallback builds the whole entry list just to test whether it is empty.
        return provider.getEntries(key).isEmpty();
    }
}
