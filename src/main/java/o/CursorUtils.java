/*
 * Closes a cursor only when it is non-null and not already closed.
 */
package o;

import android.database.Cursor;

public class CursorUtils {
    public static void closeQuietly(Cursor closeQuietly) {
        if (closeQuietly != null && !closeQuietly.isClosed()) {
            closeQuietly.close();
        }
    }
}
