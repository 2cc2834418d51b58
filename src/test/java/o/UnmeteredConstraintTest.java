/*
 * Checks that UnmeteredConstraint holds back work that needs an unmetered network while the
 * current NetworkState is metered or disconnected. It also checks that the constraint leaves work
 * with other network needs alone. Each constraint is given a supplier of one fixed state.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnmeteredConstraintTest {
    /**
     * Builds the smallest WorkSpec that carries only the given network requirement.
     */
    private static WorkSpec work(NetworkRequirement network) {
        return new WorkSpec(new WorkSpec.Constraints(network));
    }

    @Test
    public void unmeteredWorkWaitsWhileTheNetworkIsMeteredOrDown() {
        assertTrue(new UnmeteredConstraint(() -> new NetworkState(true, true)).isConstrained(work(NetworkRequirement.UNMETERED)));
        // A network that is down also constrains the work, not only a metered one.
        assertTrue(new UnmeteredConstraint(() -> new NetworkState(false, false)).isConstrained(work(NetworkRequirement.UNMETERED)));
        UnmeteredConstraint wifi = new UnmeteredConstraint(() -> new NetworkState(true, false));
        // This state frees unmetered work, so it is the connected, unmetered case.
        assertFalse(wifi.isConstrained(work(NetworkRequirement.UNMETERED)));
        UnmeteredConstraint metered = new UnmeteredConstraint(() -> new NetworkState(true, true));
        // The same metered state does not constrain work that asks only for a connection, since
        // this constraint judges unmetered needs alone.
        assertFalse(metered.isConstrained(work(NetworkRequirement.CONNECTED)));
        // Work that needs a temporarily unmetered network also falls under this constraint.
        assertTrue(metered.appliesTo(work(NetworkRequirement.TEMPORARILY_UNMETERED)));
    }
}
