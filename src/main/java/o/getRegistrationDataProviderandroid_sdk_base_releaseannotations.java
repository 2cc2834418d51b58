package o;

/**
 * realm goes to the superclass. requestOptions is held only here and cannot change after
 * construction.
 */
public final class getRegistrationDataProviderandroid_sdk_base_releaseannotations extends changeUserlambda138lambda137 implements accessgetAreOutboundNetworkRequestsOfflinecp {
    private final accesssetShouldMockNetworkRequestsAndDropEventscp requestOptions;

    public getRegistrationDataProviderandroid_sdk_base_releaseannotations(deserializeContentCardlambda147 realm, accesssetShouldMockNetworkRequestsAndDropEventscp requestOptions) {
        super(realm);
        this.requestOptions = requestOptions;
    }
}
