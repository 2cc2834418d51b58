package o;

/**
 * Answers lookups from the cache, passing the handler's current value along, and converts hits
 * through the handler.
 */
public final class CachedLookup implements ClassDataFinder {
    private final requestContentCardsRefreshFromCache GoogleMapOnMyLocationButtonClickListener;
    private final logPushNotificationActionClicked onMarkerDrag;

    public CachedLookup(requestContentCardsRefreshFromCache cache, logPushNotificationActionClicked handler) {
        NullChecks.write(cache, "");
        NullChecks.write(handler, "");
        this.GoogleMapOnMyLocationButtonClickListener = cache;
        this.onMarkerDrag = handler;
    }

    @Override // o.ClassDataFinder
    public LookupResult MediaDescriptionCompat(LookupKey key) {
        NullChecks.write(key, "");
        refreshFeatureFlags flags = requestBannersRefresh.asInterface(this.GoogleMapOnMyLocationButtonClickListener, key, logLocationRecordedEvent.onTransact(this.onMarkerDrag.setCustomUserAttributeArray().getCurrent()));
        // A cache miss yields null rather than an exception, so callers must handle null.
        if (flags == null) {
            return null;
        }
        NullChecks.getFullyDrawnReporter(flags.InAppMessageWithImageBase(), key);
        return this.onMarkerDrag.MediaMetadataCompat(flags);
    }
}
