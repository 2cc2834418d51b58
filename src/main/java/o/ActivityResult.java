/*
 * Holds an activity's result code and optional result Intent, and carries them through a Parcel.
 * writeToParcel writes the code, then a 0/1 presence flag, then the Intent. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override // android.os.Parcelable.Creator
        public ActivityResult createFromParcel(Parcel parcel) {
            return createTyped(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ActivityResult[] newArray(int size) {
            return newTypedArray(size);
        }

        public ActivityResult createTyped(Parcel parcel) {
            return new ActivityResult(parcel);
        }

        public ActivityResult[] newTypedArray(int size) {
            return new ActivityResult[size];
        }
    };
    private final Intent data;
    private final int resultCode;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static String resultCodeToString(int resultCode) {
        // Maps -1 to "RESULT_OK" and 0 to "RESULT_CANCELED"; any other code, e.g. 5, is shown as
        // its number, "5".
        return resultCode != -1 ? resultCode != 0 ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK";
    }

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // A flag of 0 means no Intent was written, so data stays null; any other value reads an
        // Intent from the bytes that follow.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public Intent getData() {
        return this.data;
    }

    public String toString() {
        return "ActivityResult{resultCode=" + resultCodeToString(this.resultCode) + ", data=" + this.data + '}';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        // The flag must come before the Intent so the reading constructor knows whether to parse
        // one.
        parcel.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
