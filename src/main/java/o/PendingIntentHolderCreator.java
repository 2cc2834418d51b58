/*
 * Rebuilds a PendingIntentHolder from a Parcel by reading the PendingIntent with PendingIntent's
 * own class loader and then one int, which becomes the removable flag.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a {@link PendingIntentHolder} in the order writeToParcel wrote it: the intent, then the flag. */
final class PendingIntentHolderCreator implements Parcelable.Creator<PendingIntentHolder> {
    @Override
    public PendingIntentHolder createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = parcel.readParcelable(PendingIntent.class.getClassLoader());
        // Any nonzero int counts as true, so 1 or -1 give a removable holder and only 0 gives
        // false.
        return new PendingIntentHolderImpl(pendingIntent, parcel.readInt() != 0);
    }

    @Override
    public PendingIntentHolder[] newArray(int size) {
        return new PendingIntentHolder[size];
    }
}
