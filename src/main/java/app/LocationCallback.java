package app;

import android.location.Location;

/**
 * Callback receiving location results from a {@link LocationProvider}.
 */
public interface LocationCallback {

  /**
   * Called when the provider reports a location.
   */
  void onLocationChange(LocationProvider provider, Location location);

  /**
   * Called when the provider reports an error together with its status and a message.
   */
  void onLocationError(LocationProvider provider, ProviderStatus status, String message);
}
