/*
 * One static lookup of a string in the app's own manifest meta-data, read through the
 * PackageManager on every call with no caching.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads an address that the app's manifest gives in its application meta-data.
 */
public final class UrlOverrides {
    private UrlOverrides() {
    }

    public static String find(String key, Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // No meta-data at all, a missing key, or a value that is not a string each give null.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
