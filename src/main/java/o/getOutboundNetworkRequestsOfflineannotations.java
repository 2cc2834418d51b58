/*
 * Two accessors and no state: one returns the type's constructor object, the other the list of its
 * arguments.
 */
package o;

import java.util.List;

/** A type: its constructor and its arguments, those of outer classes after the inner class's own. */
public interface getOutboundNetworkRequestsOfflineannotations {
    setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release nExternalSyntheticLambda5();

    List<BrazeCompanionExternalSyntheticLambda10> handleLogClicklambda10();
}
