/*
 * Contract for matching a Uri, giving a Uri string, and reporting isResourceIdForDebugging.
 */
package o;

import android.net.Uri;

public interface UriKey {
    boolean containsUri(Uri uri);

    String getUriString();

    boolean isResourceIdForDebugging();
}
