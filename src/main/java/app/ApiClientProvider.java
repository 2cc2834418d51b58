/*
 * A single accessor, so any holder of a GoogleApiClient can supply it.
 */
package app;

import com.google.android.gms.common.api.GoogleApiClient;

/** Hands out the connected Google API client that fitness reads go through. */
public interface ApiClientProvider {
    GoogleApiClient getApiClient();
}
