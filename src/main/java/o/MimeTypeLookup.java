/*
 * Tries the JDK's file-name table first, then falls back to Android's extension map with the
 * lower-cased text after the last dot.
 */
package o;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;

/** The MIME type that a file's name suggests, null when none is known. */
public final class MimeTypeLookup {
    private MimeTypeLookup() {
    }

    public static String fromPath(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        if (type != null) {
            return type;
        }
        int dot = path.lastIndexOf('.');
        // A path with no dot gives null; a dot that appears only in a folder, as in "x.d/file",
        // makes the lookup use "d/file".
        return dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase());
    }
}
