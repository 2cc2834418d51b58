/*
 * Reads an app package's version code as a long, using the long value on API 28 and above and the
 * int field on older releases.
 */
package app;

import android.content.pm.PackageInfo;
import android.os.Build;

public final class PackageInfoHelper {
  public static long getVersionCode(PackageInfo info) {
    // getLongVersionCode is only available from API 28 on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
      return Api28.getLongVersionCode(info); 
    // On releases before API 28 the int versionCode is widened to long, so the result matches what
    // the newer branch would return for small values.
    return info.versionCode;
  }
  
  /**
   * Holds the only call to getLongVersionCode in a separate class, so that method is reached only
   * behind the SDK check.
   */
  static class Api28 {
    static long getLongVersionCode(PackageInfo info) {
      return info.getLongVersionCode();
    }
  }
}
