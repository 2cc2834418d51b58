/*
 * Answers ClassDataFinder lookups by resolving the key through requestBannersRefresh.asInterface
 * against the cache and a value taken from the handler's current state, then handing any match to
 * the handler to build the final result.
 */
package o;

public final class CachedLookup implements ClassDataFinder {
    private final requestContentCardsRefreshFromCache cache;
    private final logPushNotificationActionClicked handler;

    public CachedLookup(requestContentCardsRefreshFromCache cache, logPushNotificationActionClicked handler) {
        NullChecks.write(cache, "");
        NullChecks.write(handler, "");
        this.cache = cache;
        this.handler = handler;
    }

    @Override // o.ClassDataFinder
    public LookupResult MediaDescriptionCompat(LookupKey key) {
        NullChecks.write(key, "");
        refreshFeatureFlags flags = requestBannersRefresh.asInterface(this.cache, key, logLocationRecordedEvent.onTransact(this.handler.setCustomUserAttributeArray().getCurrent()));
        // A null from that resolution means nothing matched, so null is returned and the handler
        // is never asked.
        if (flags == null) {
            return null;
        }
        NullChecks.getFullyDrawnReporter(flags.InAppMessageWithImageBase(), key);
        return this.handler.MediaMetadataCompat(flags);
    }
}
