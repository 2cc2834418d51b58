/*
 * Bundles the service components that other code reaches through a context, as CachedEntryLookup
 * does when it reads cacheFactory from context.components(). Each component is a read-only
 * property, and withFeedRefreshCache builds a new instance instead of changing this one, so code
 * holding the old instance keeps its own feed refresh cache.
 */
package o

/**
 * Every parameter except extraProvider must be supplied. When extraProvider is omitted,
 * ExtraProvider.Companion.createDefault() runs again for each instance constructed.
 */
class Components(
    val cacheFactory: CacheFactory,
    val geofenceTransitionRecorder: GeofenceTransitionRecorder,
    val contentCardsRefresh: ContentCardsRefresh,
    val clickHandler: ClickHandler,
    val geofenceRefresh: GeofenceRefresh,
    val syntheticProvider: SyntheticProvider,
    val feedRefreshCache: FeedRefreshCache,
    val payloadSource: PayloadSource,
    val tagWriter: TagWriter,
    val networkFailures: NetworkFailures,
    val defaultRunner: DefaultRunner,
    val runner: Runner,
    val cardStorage: CardStorage,
    val openedLogger: OpenedLogger,
    val sdkEnablementProvider: SdkEnablementProvider,
    val jsonSource: JsonSource,
    val storyClickLogger: StoryClickLogger,
    val pushTokenProvider: PushTokenProvider,
    val messageReenqueuer: MessageReenqueuer,
    val locationUpdates: LocationUpdates,
    val companionSource: CompanionSource,
    val subscriptionRemover: SubscriptionRemover,
    val subscriptionCleaner: SubscriptionCleaner,
    val extraProvider: ExtraProvider = ExtraProvider.Companion.createDefault(),
) {
    /**
     * Returns a copy that uses [feedRefreshCache]; the last component falls back to its default.
     */
    fun withFeedRefreshCache(feedRefreshCache: FeedRefreshCache): Components {
        // Arguments are passed by position, so they must follow the constructor's parameter order.
        // A new constructor parameter without a default must also be added here, or this call
        // stops compiling.
        return Components(
            cacheFactory,
            geofenceTransitionRecorder,
            contentCardsRefresh,
            clickHandler,
            geofenceRefresh,
            syntheticProvider,
            feedRefreshCache,
            payloadSource,
            tagWriter,
            networkFailures,
            defaultRunner,
            runner,
            cardStorage,
            openedLogger,
            sdkEnablementProvider,
            jsonSource,
            storyClickLogger,
            pushTokenProvider,
            messageReenqueuer,
            locationUpdates,
            companionSource,
            subscriptionRemover,
            subscriptionCleaner,
        )
    }

    /** The data a holder is read from (see ProviderHolder); a component provider gives its own. */
    interface Entry
}
