/*
 * Tests DeviceLocationSource against Robolectric's LocationManager. A shadow of LocationServices
 * supplies a fused client that is a dynamic proxy over the platform manager. The source is
 * activated with a listener, which gets the last known location first and then live updates until
 * deactivate removes the request. The proxy maps each LocationCallback to the platform listener it
 * registered so removal can find it, and it throws for any call it does not serve.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocationSourceTest.FusedOnPlatform.class)
public class DeviceLocationSourceTest {
  /**
   * Play services' fused provider has no device under Robolectric: its client answers from the
   * platform LocationManager that Robolectric shadows (high accuracy on GPS, else network).
   */
  @Implements(LocationServices.class)
  public static class FusedOnPlatform {
    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
      // Each call builds a new client with its own listener map, so updates can only be removed
      // through the client that requested them.
      LocationManager manager = context.getSystemService(LocationManager.class);
      Map<Object, LocationListener> listeners = new HashMap<>();
      return (FusedLocationProviderClient) Proxy.newProxyInstance(
          FusedLocationProviderClient.class.getClassLoader(),
          new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
            switch (method.getName()) {
              case "getLastLocation":
                // The last location always comes from the GPS provider, whatever was requested.
                return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
              case "requestLocationUpdates":
                LocationRequest request = (LocationRequest) args[0];
                LocationCallback callback = (LocationCallback) args[1];
                // Each platform location is wrapped as a one-element LocationResult for the fused
                // callback.
                LocationListener listener =
                    fix -> callback.onLocationResult(LocationResult.create(List.of(fix)));
                listeners.put(callback, listener);
                // High-accuracy requests go to GPS and all others to the network provider. A
                // minimum distance of 0 filters nothing, and updates arrive on the caller's
                // Looper.
                manager.requestLocationUpdates(request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY
                        ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER,
                    request.getIntervalMillis(), 0f, listener, (Looper) args[2]);
                return Tasks.forResult(null);
              case "removeLocationUpdates":
                // Map.remove both forgets and returns the listener registered for this callback,
                // which is then unregistered.
                manager.removeUpdates(listeners.remove(args[0]));
                return Tasks.forResult(null);
              default:
                // Any other client call fails with the method's name.
                throw new UnsupportedOperationException(method.getName());
            }
          });
    }
  }

  private static Location fix(double latitude) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    // Each location is stamped with the current wall-clock time and elapsed-realtime nanos.
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    return location;
  }

  @Test
  public void theLastFixComesFirstThenHighAccuracyUpdatesUntilDeactivated() {
    Application app = RuntimeEnvironment.getApplication();
    LocationManager manager = app.getSystemService(LocationManager.class);
    List<Double> seen = new ArrayList<>();
    DeviceLocationSource source = new DeviceLocationSource(app);

    // Latitude 1 is simulated before activate, so it is the last known location when the source
    // starts.
    shadowOf(manager).simulateLocation(fix(1));
    source.activate(location -> seen.add(location.getLatitude()));
    ShadowLooper.idleMainLooper();
    shadowOf(manager).simulateLocation(fix(2));
    // The simulated locations use the GPS provider, which the proxy picks only for high-accuracy
    // requests. Seeing latitude 2 therefore shows the source asked for high accuracy.
    ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    source.deactivate();
    // After deactivate the platform listener is gone, so latitude 3 is never recorded.
    shadowOf(manager).simulateLocation(fix(3));
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(1.0, 2.0), seen);
  }
}
