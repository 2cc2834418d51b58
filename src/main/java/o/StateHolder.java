/*
 * Exposes an object's state as a Parcelable and restores it from one.
 */
package o;

import android.os.Parcelable;

public interface StateHolder {
   Parcelable getState();

   void setState(Parcelable state);
}
