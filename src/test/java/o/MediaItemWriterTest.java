/*
 * MediaItemWriter.create builds a platform MediaBrowser.ItemCallback that writes each loaded
 * MediaItem into a Parcel for its own Callback. It passes a null item on as null and forwards
 * errors with their media id.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.media.MediaDescription;
import android.media.browse.MediaBrowser;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaItemWriterTest {
    @Test
    public void loadedItemsArriveAsParcelsAndErrorsPassThrough() {
        List<Object> received = new ArrayList<>();
        MediaBrowser.ItemCallback callback = (MediaBrowser.ItemCallback) MediaItemWriter.create(new MediaItemWriter.Callback() {
            @Override
            public void onError(String mediaId) {
                received.add("error " + mediaId);
            }

            @Override
            public void onParcelLoaded(Parcel parcel) {
                received.add(parcel);
            }
        });
        // A playable item with only a media id set, which is enough to check the round trip.
        callback.onItemLoaded(new MediaBrowser.MediaItem(
                new MediaDescription.Builder().setMediaId("song").build(), MediaBrowser.MediaItem.FLAG_PLAYABLE));
        callback.onItemLoaded(null);
        callback.onError("gone");
        Parcel parcel = (Parcel) received.get(0);
        // Rewound before reading, since reading starts at the parcel's current data position.
        parcel.setDataPosition(0);
        assertEquals("song", MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel).getMediaId());
        // A null item arrives as a null parcel, not an empty one.
        assertNull(received.get(1));
        assertEquals("error gone", received.get(2));
    }
}
