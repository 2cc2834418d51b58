/*
 * Returns the context's private cache directory, whose files the system may delete when storage
 * runs low.
 */
package app;

import android.content.Context;
import java.io.File;

/** The app's storage directories. */
public final class StorageDirs {
  private StorageDirs() {
  }

  public static File cacheDirectory(Context context) {
    return context.getCacheDir();
  }
}
