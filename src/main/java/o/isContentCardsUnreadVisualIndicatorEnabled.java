package o;

/**
 * Only fixes the type argument; it declares no members of its own.
 */
public interface isContentCardsUnreadVisualIndicatorEnabled extends isInAppMessageTestPushEagerDisplayEnabled<getPushDeepLinkBackStackActivityClassName> {
}
