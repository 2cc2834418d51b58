package o;

/** The extra value that an accessgetAreOutboundNetworkRequestsOfflinecp carries. */
public interface accesssetShouldMockNetworkRequestsAndDropEventscp {
}
