package o;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Lists the entries of a directory.
 */
class DirectoryListing extends PathFunctionsSupport {


  /**
   * Get list of paths matching pattern, using the pattern {@code "*"} when bit 0
   * of {@code mask} is set.
   *
   * @param dir the path directory
   * @param pattern the glob pattern
   * @param mask selects the parameters that take their default
   * @param unused not used
   * @return a list of paths
   *
   * @throws IOException if the directory cannot be opened
   */
  public static List listDirectoryEntriesDefault(Path dir, String pattern, int mask, Object unused) throws IOException {
    // Only bit 0 of mask is read, and when it is set the pattern argument is ignored; unused is
    // never read.
    return PathFunctions.listDirectoryEntries(dir, (mask & 1) != 0 ? "*" : pattern);
  }


  /**
   * Get list of paths in a directory matching a glob pattern.
   *
   * @param dir the path directory
   * @param pattern the glob pattern
   * @return a list of paths
   *
   * @throws IOException if the directory cannot be opened
   */
  public static final List<Path> listDirectoryEntries(Path dir, String pattern) throws IOException {
    NullChecks.checkParameter(dir, "");
    NullChecks.checkParameter(pattern, "");
    // The stream is opened before the try block, so if opening fails there is nothing to close.
    DirectoryStream<Path> stream = Files.newDirectoryStream(dir, pattern);
    List<Path> list;
    try {
      NullChecks.checkNotNull(stream);
      list = ListConversions.toList(stream);
    } catch (Throwable e) {
      // The stream is closed with the pending throwable, and then the original throwable is
      // rethrown.
      try {
        throw e;
      } finally {
        ResourceCloser.closeFinally(stream, e);
      }
    }
    // On success the stream is closed with no pending throwable.
    ResourceCloser.closeFinally(stream, null);
    return list;
  }

  public DirectoryListing() {}
}
