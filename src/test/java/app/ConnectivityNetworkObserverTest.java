/*
 * Checks ConnectivityNetworkObserver against Robolectric's ConnectivityManager shadow. The
 * observer forwards each network loss and gain to its listener as false and true. isOnline reads
 * the active network's internet capability, and shutdown unregisters the network callback.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityNetworkObserverTest {
  @Test
  public void reportsOnlineWhileANetworkHasInternetAndCountsALostOneOffline() {
    ConnectivityManager manager = (ConnectivityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    Network network = manager.getActiveNetwork();
    NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(manager).setNetworkCapabilities(network, internet);
    List<Boolean> changes = new ArrayList<>();

    ConnectivityNetworkObserver observer = new ConnectivityNetworkObserver(manager, changes::add);
    // The active network was given the internet capability above, so the observer starts online.
    assertTrue(observer.isOnline());
    // The test takes the first registered network callback as the observer's.
    ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
    callback.onLost(network);
    callback.onAvailable(network);
    assertEquals(List.of(false, true), changes);

    shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
    // Removing the capability without any callback turns isOnline false. It therefore reads the
    // capabilities on each call instead of caching them.
    assertFalse(observer.isOnline());
    observer.shutdown();
    assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
  }
}
