/*
 * A non-instantiable holder whose resolve joins a directory and a child name into a File.
 */
package app;

import java.io.File;

/** File path helpers. */
public final class FileHelpers {
  private FileHelpers() {
  }

  public static File resolve(File directory, String child) {
    return new File(directory, child);
  }
}
