/*
 * Declares no members; it only fixes its supertype's type argument.
 */
package o;

public interface WallTimeElement extends isInAppMessageTestPushEagerDisplayEnabled<getPushDeepLinkBackStackActivityClassName> {
}
