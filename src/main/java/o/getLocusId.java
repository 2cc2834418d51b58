/*
 * Looks up event backends by name. On the first request for a name, it reads that name's upload
 * address from the app's own manifest meta-data and creates an HttpEventBackend. The backend is
 * cached, so later requests return the same instance.
 */
package o;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The backends by name: the application's manifest meta-data "backend:NAME" gives the address
 * that backend NAME uploads to. Each backend is made once, on first use.
 */
public final class getLocusId {
    /**
     * Backend "x" is looked up under the meta-data key "backend:x".
     */
    private static final String PREFIX = "backend:";
    private final BackendContext backendContext;
    private final Map<String, getSubText> backends = new HashMap<>();

    getLocusId(BackendContext backendContext) {
        this.backendContext = backendContext;
    }

    /** The backend of that name; null when the manifest names none. */
    public synchronized getSubText setSupportProgressBarVisibility(String name) {
        getSubText backend = backends.get(name);
        if (backend == null) {
            String url = readUrl(name);
            // A missing address is not cached, so each later request for that name reads the
            // manifest again.
            if (url == null) {
                return null;
            }
            backend = new HttpEventBackend(url, backendContext);
            backends.put(name, backend);
        }
        return backend;
    }

    private String readUrl(String name) {
        try {
            // Reads the meta-data of this app's own package.
            ApplicationInfo info = backendContext.context.getPackageManager().getApplicationInfo(
                    backendContext.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data at all.
            return metaData == null ? null : metaData.getString(PREFIX + name);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package is treated the same as a missing address.
            return null;
        }
    }
}
