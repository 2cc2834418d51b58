/*
 * Round-trips ActivityResult through an Android Parcel under Robolectric, with and without a data
 * intent, and checks its result code, extras and string form.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // A trailing sentinel int proves that createFromParcel reads exactly what writeToParcel
        // wrote. If it read too few or too many bytes, 42 would not come back next.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        ActivityResult read = ActivityResult.CREATOR.createFromParcel(parcel);
        assertEquals(42, parcel.readInt());
        parcel.recycle();
        return read;
    }

    @Test
    public void resultTravelsThroughAParcelWithAndWithoutData() {
        ActivityResult ok = roundTrip(new ActivityResult(-1, new Intent("pick").putExtra("id", 7)));
        assertEquals(-1, ok.getResultCode());
        assertEquals(7, ok.getData().getIntExtra("id", 0));
        ActivityResult cancelled = roundTrip(new ActivityResult(0, null));
        assertNull(cancelled.getData());
        // Code 0 prints by name as RESULT_CANCELED, while a code with no name, such as 5, prints
        // as its plain number.
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", cancelled.toString());
        assertEquals("5", ActivityResult.resultCodeToString(5));
    }
}
