/*
 * Supplies the item list for a dispatch base class that is keyed by the context's name. When the
 * provider has payloads, each one becomes an item. When there are none, the list is built from a
 * start and end pair in the context's configuration. loadInitialItems delegates to loadItems.
 * openOptionsMenu hands the list to the components' item filter, and invalidateMenu does nothing
 * beyond a NullChecks.write call on its item.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UserSpecificDispatch extends getContentCardCountlambda141<getOutboundNetworkRequestsOfflineannotations> {
    private final schedulePushDeliverylambda202 context;
    private final getConfigurationProviderandroid_sdk_base_release provider;

    @Override // o.getContentCardCountlambda141
    protected List<getOutboundNetworkRequestsOfflineannotations> loadInitialItems() {
        return loadItems();
    }

    @Override // o.getContentCardCountlambda141
    protected List<getOutboundNetworkRequestsOfflineannotations> openOptionsMenu(List<? extends getOutboundNetworkRequestsOfflineannotations> list) {
        NullChecks.write(list, "");
        return this.context.getComponents().getItemFilter().read((changeUserlambda130) this, list, this.context);
    }

    @Override // o.getContentCardCountlambda141
    protected void invalidateMenu(getOutboundNetworkRequestsOfflineannotations item) {
        NullChecks.write(item, "");
    }

    public UserSpecificDispatch(schedulePushDeliverylambda202 context, getConfigurationProviderandroid_sdk_base_release provider, int i, _get_registeredPushToken_lambda31 dataCollectionDefaultChange) {
        // Because super(...) must run first, context and provider are already dereferenced here,
        // before the NullChecks calls below.
        super(context.getName(), dataCollectionDefaultChange, (deserializeContentCardlambda147) new requestSingleLocationUpdatelambda187(context, (subscribeToFeatureFlagsUpdateslambda114) provider, false, 4, null), provider.populateNotificationBuilderlambda2(), BrazeCompanionExternalSyntheticLambda20.INVARIANT, false, i, addSerializedCardJsonToStoragelambda178.publishWorldReadableSharedPreferences, context.getComponents().getDispatchOptions());
        NullChecks.write(context, "");
        NullChecks.write(provider, "");
        NullChecks.write(dataCollectionDefaultChange, "");
        this.context = context;
        this.provider = provider;
    }

    private final List<getOutboundNetworkRequestsOfflineannotations> loadItems() {
        int capacity;
        // Whether the provider returns any payloads decides the path: an empty collection leads to
        // the configured start and end fallback, and otherwise there is one item per payload.
        Collection<verifyProperSdkSetuplambda216> payloads = this.provider.setLargeIconIfPresentAndSupportedlambda40();
        if (payloads.isEmpty()) {
            shouldAllowSingletonInitializationlambda36 start = this.context.getConfiguration().getNotificationStylelambda2().parseLonglambda10();
            NullChecks.MediaBrowserCompatMediaItem(start, "");
            shouldAllowSingletonInitializationlambda36 end = this.context.getConfiguration().getNotificationStylelambda2().BrazeNotificationPayloadConversationMessage();
            NullChecks.MediaBrowserCompatMediaItem(end, "");
            List x = getSdkEnablementProviderandroid_sdk_base_releaseannotations.RemoteActionCompatParcelizer(start, end);
            return BaseHttpStack.onKeyDown(x);
        }
        Iterable<verifyProperSdkSetuplambda216> iterable = payloads;
        // The capacity is computed from the payloads with 10 as the second argument; it only
        // presizes the ArrayList, so it does not change the returned items.
        capacity = BaseHttpStack.RemoteActionCompatParcelizer(iterable, 10);
        Collection<getOutboundNetworkRequestsOfflineannotations> arrayList = new ArrayList<>(capacity);
        for (verifyProperSdkSetuplambda216 payload : iterable) {
            // Each payload, cast to getAllFeatureFlags, becomes exactly one item through the
            // context's item factory, so the output count and order follow the payloads' iteration
            // order.
            arrayList.add(this.context.getItemFactory().asBinder((getAllFeatureFlags) payload, subscribeToBannersUpdateslambda115.RemoteActionCompatParcelizer(BrazeCompanionExternalSyntheticLambda18.COMMON, false, false, (changeUserlambda130) this, 3, null)));
        }
        return (List) arrayList;
    }
}
