/*
 * Subinterface of ContentMarker with no members, a sibling of ItemMarker in this package.
 */
package o;

public interface SubscriptionMarker extends ContentMarker {}
