/*
 * Network constraint for work that asks for an unmetered network, or on API 30 and later a
 * temporarily unmetered one. checkState returns true when the network is disconnected or metered.
 */
package o;

import android.os.Build;

public final class UnmeteredConstraint extends BaseConstraint {
    @Override
    public boolean checkState(Object obj) {
        return isUnmetered((NetworkState) obj);
    }

    public UnmeteredConstraint(StateTracker tracker) {
        super(tracker);
        Intrinsics.write(tracker, "");
    }

    @Override
    public boolean appliesTo(WorkSpec taskSpec) {
        Intrinsics.write(taskSpec, "");
        NetworkRequirement networkType = taskSpec.constraints.getNetworkType();
        return networkType == NetworkRequirement.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkRequirement.TEMPORARILY_UNMETERED);
    }

    public boolean isUnmetered(NetworkState state) {
        Intrinsics.write(state, "");
        // Returns true for any disconnected state, whatever its metered flag.
        return !state.isConnected() || state.isMetered();
    }
}
