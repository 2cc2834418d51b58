/*
 * Exposes java.io.File construction, existence checks and length lookups as instance methods.
 */
package o;

import java.io.File;

class FileHelper {

  public boolean fileExists(File file) {
    return file.exists();
  }

  public long fileLength(File file) {
    return file.length();
  }

  public File toFile(String path) {
    return new File(path);
  }
}
