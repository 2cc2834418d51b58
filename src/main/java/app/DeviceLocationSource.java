/*
 * Feeds device positions from the fused location provider into a map's location layer. The
 * constructor builds one request (high accuracy, 5000 ms interval), and the setters adjust it.
 * activate hands that request to requestLocationUpdates, so setter calls made before activate
 * shape it. activate first pushes the last known position and then registers a callback;
 * deactivate removes that same callback.
 */
package app;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.tasks.OnSuccessListener;

public class DeviceLocationSource implements LocationSource {
    private final LocationRequest locationRequest;
    private final FusedLocationProviderClient fusedLocationClient;
    /**
     * Assigned in activate and read by deactivate; it stays null until activate has got past the
     * getLastLocation call.
     */
    private LocationCallback locationCallback;

    public DeviceLocationSource(Context context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5_000);
    }

    public void setPriority(int priority) {
      locationRequest.setPriority(priority);
    }

    public void setInterval(int interval) {
        locationRequest.setInterval(interval);
    }

    public void setFastestInterval(int interval) {
        locationRequest.setFastestInterval(interval);
    }

    @Override
    public void activate(final OnLocationChangedListener listener) {
        try {
            // Delivers a cached position at once, before the first periodic update arrives; the
            // result is null when no position is known, and handleLocation drops it.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(
                            new OnSuccessListener<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    handleLocation((Location) o);
                                }

                                public void handleLocation(Location l) {
                                    if (l != null) {
                                        listener.onLocationChanged(l);
                                    }
                                }
                            }
                    );

            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // One result can carry several locations, and each is forwarded in the order
                    // given.
                    for (Location location : locationResult.getLocations()) {
                        listener.onLocationChanged(location);
                    }
                }
            };

            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        } catch (SecurityException securityException) {
            // Location calls throw SecurityException without location permission; the trace is
            // printed and nothing is rethrown, so every step after the failing call is skipped.
            securityException.printStackTrace();
        }
    }

    @Override
    public void deactivate() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }
}
