/*
 * The class is final, so no subclass can reach the private extra field. Neither constructor
 * argument is checked for null before it is passed on or stored.
 */
package o;

/**
 * delegate goes to the superclass. extra is held only here and cannot change after
 * construction.
 */
public final class ValueWithExtra extends changeUserlambda138lambda137 implements accessgetAreOutboundNetworkRequestsOfflinecp {
    private final accesssetShouldMockNetworkRequestsAndDropEventscp extra;

    public ValueWithExtra(deserializeContentCardlambda147 delegate, accesssetShouldMockNetworkRequestsAndDropEventscp extra) {
        super(delegate);
        this.extra = extra;
    }
}
