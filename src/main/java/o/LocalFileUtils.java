/*
 * Static helpers for local files: opening a file with .svgz content decompressed, resolving a
 * child path only when it stays inside its parent, finding the data directory and looking up a
 * MIME type. resolveChild relies on canonicalPrefix for the parent's canonical form with a
 * trailing slash.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * File and path helpers.
 */
public class LocalFileUtils {
  private static InputStream wrapIfGzipped(String path, InputStream in) throws IOException {
    // Only the lowercase .svgz suffix is matched; GZIPInputStream reads the header at once, so a
    // bad header fails here.
    return path.endsWith(".svgz") ? new GZIPInputStream(in) : in;
  }

  // Opens the file, decompressing .svgz files on the fly
  public static InputStream openInputStream(File file) throws IOException {
    // The FileInputStream goes, together with the file, through
    // io.sentry.instrumentation.file.onTransact.read.asBinder, and that call's result is what gets
    // read and possibly unzipped.
    FileInputStream fileInputStream = io.sentry.instrumentation.file.onTransact.read.asBinder(new FileInputStream(file), file);
    return wrapIfGzipped(file.getPath(), fileInputStream);
  }

  public static File resolveChild(File parent, String child) throws IOException {
    String normalizedParent = LocalFileUtils.canonicalPrefix(parent);
    // Canonicalising resolves .. and symbolic links. Parent /data/app with child ../x gives
    // /data/x, which lacks the prefix /data/app/. A child that resolves to the parent itself also
    // lacks the trailing slash, so it too gives null.
    String candidate = new File(parent, child).getCanonicalPath();
    // Null when the child resolves outside the parent, e.g. through "..".
    return candidate.startsWith(normalizedParent) ? new File(candidate) : null;
  }

  public static String canonicalPrefix(File base) {
    try {
      String prefix = base.getCanonicalPath();
      // The trailing slash stops a sibling such as /a/bc from matching prefix /a/b.
      return prefix.endsWith("/") ? prefix : prefix + "/";
    } catch (Throwable e) {
      // An IOException from canonicalisation is rethrown as is, though undeclared.
      throw sneakyThrow(e);
    }
  }

  public static File getDataDir(Context context) {
    return ContextDirs.getDataDir(context);
  }

  public static String getMimeType(String path) {
    String mimeType = MimeTypeLookup.fromPath(path);
    // Falls back to text/plain when no type is found.
    return (mimeType != null) ? mimeType : "text/plain";
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
    // method never returns, and callers write throw before it only to end their branch.
    throw (T) thrown;
  }
}
