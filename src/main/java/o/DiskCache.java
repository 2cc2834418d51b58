/*
 * Volley's cache class under the Cache type; the folder goes straight to Volley.
 */
package o;

import java.io.File;

/** Volley's disk cache in a folder, as o.RequestQueue's cache. */
public final class DiskCache extends com.android.volley.toolbox.DiskBasedCache implements Cache {
    public DiskCache(File directory) {
        super(directory);
    }
}
