/*
 * Declares memberless interfaces that act only as type tags. A component fills a role by
 * implementing the matching interface, and nothing can be called through them.
 */
package o

// The roles of the components that Components holds. Its callers hand each one in and call none of
// their members; CacheFactory, CardStorage and ExtraProvider have files of their own.

interface GeofenceTransitionRecorder

interface ContentCardsRefresh

interface ClickHandler

interface GeofenceRefresh

interface SyntheticProvider

interface FeedRefreshCache

interface PayloadSource

interface TagWriter

interface NetworkFailures

interface DefaultRunner

/**
 * Runner and DefaultRunner are unrelated types, so implementing one does not satisfy the other.
 */
interface Runner

interface OpenedLogger

interface SdkEnablementProvider

interface JsonSource

interface StoryClickLogger

interface PushTokenProvider

interface MessageReenqueuer

interface LocationUpdates

interface CompanionSource

interface SubscriptionRemover

interface SubscriptionCleaner
