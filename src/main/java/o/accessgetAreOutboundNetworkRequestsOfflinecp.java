package o;

/** A value that carries one extra value beside the one it wraps. */
public interface accessgetAreOutboundNetworkRequestsOfflinecp {
}
