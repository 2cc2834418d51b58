/*
 * Callback invoked with a status string and an Android Context.
 */
package o;

import android.content.Context;

public interface StatusListener {
  void onStatusChanged(Context context, String status);
}
