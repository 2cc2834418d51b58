/*
 * Parcelable wrapper pairing a PendingIntent with a removable flag. Subclasses supply both values,
 * fromPendingIntent creates the concrete holder, and CREATOR rebuilds holders from a parcel.
 * writeToParcel is final, so every subclass uses the same parcel layout.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class PendingIntentHolder implements Parcelable {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new PendingIntentHolderCreator();

    abstract PendingIntent getPendingIntent();

    abstract boolean isRemovable();

    // The holder is created with the given removable flag.
    public static PendingIntentHolder fromPendingIntent(PendingIntent pendingIntent, boolean z) {
        return new PendingIntentHolderImpl(pendingIntent, z);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the intent first, then the flag as 1 for true and 0 for false. Reading must
        // consume them in this same order.
        parcel.writeParcelable(getPendingIntent(), 0);
        parcel.writeInt(isRemovable() ? 1 : 0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
