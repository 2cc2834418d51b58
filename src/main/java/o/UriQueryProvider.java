package o;

import android.database.Cursor;
import android.net.Uri;

/**
 * An interface to provide Cursor to Uri query calls.
 */
interface UriQueryProvider {
  /**
   * Package-private, so only types in package o can implement it.
   */
  Cursor queryUri(Uri uri);
}
