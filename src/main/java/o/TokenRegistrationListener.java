/*
 * Combines two listener contracts and adds network and geofence configuration getters.
 */
package o;

public interface TokenRegistrationListener extends
    ListenerBase,
    SessionListenerBase {
  NetworkConfig getNetworkConfig();

  GeofenceConfig getGeofenceConfig();
}
