package o;

/** Geofence settings. */
public interface GeofenceConfig {
}
