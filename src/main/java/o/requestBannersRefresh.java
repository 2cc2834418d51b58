/*
 * Looks up a compiled class by key through the finder and keeps it only when its stored metadata
 * version can be read by a reader at the given version.
 */
package o;

/** Finding a compiled class for a reader. */
public final class requestBannersRefresh {
    private requestBannersRefresh() {
    }

    /** The class that the key names, if the finder has it and a reader at the version can read it; else null. */
    public static refreshFeatureFlags asInterface(requestContentCardsRefreshFromCache finder, LookupKey key, MetadataVersion version) {
        refreshFeatureFlags found = finder.find(key);
        return found != null && found.getVersion().isReadableBy(version) ? found : null;
    }
}
