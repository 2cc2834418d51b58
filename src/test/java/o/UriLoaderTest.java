/*
 * Checks the Glide model loaders that map URIs to thumbnail streams. A media-store image URI gets
 * a ThumbFetcher, and a video URI gets one from ThumbnailUriLoader, but only at small target
 * sizes. StringLoader turns a string model into a Uri and hands it to a wrapped loader. Each load
 * result is keyed by an ObjectKey of its source Uri.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class UriLoaderTest {
    /**
     * The same options object is passed to every load in the class and is never changed.
     */
    private final setFontVariationSettings options = new setFontVariationSettings();

    @Test
    public void mediaStoreImageGetsItsThumbnailFetcherAtThumbnailSizes() {
        // The factory receives null here, so this loader cannot be building on any other loader.
        fixDrawable<Uri, InputStream> loader = new UriLoader.Factory(RuntimeEnvironment.getApplication()).asBinder(null);
        Uri image = Uri.parse("content://media/external/images/media/7");
        assertTrue(loader.isHideOnContentScrollEnabled(image));
        // The image loader accepts only image URIs under the media store; the video URI with the
        // same id is refused.
        assertFalse(loader.isHideOnContentScrollEnabled(Uri.parse("content://media/external/video/media/7")));
        fixDrawable.asInterface<InputStream> data = loader.onTransact(image, 200, 100, options);
        assertEquals(new ObjectKey(image), data.sourceKey);
        assertTrue(data.fetcher instanceof ThumbFetcher);
        // At 2000 by 1000 the size is too large for a thumbnail, so no load data is returned and
        // another loader has to serve the request.
        assertNull(loader.onTransact(image, 2000, 1000, options));
    }

    @Test
    public void mediaStoreVideoGetsItsThumbnailWhenNoFrameIsAsked() {
        fixDrawable<Uri, InputStream> loader = new ThumbnailUriLoader.Factory(RuntimeEnvironment.getApplication()).asBinder(null);
        Uri video = Uri.parse("content://media/external/video/media/3");
        assertTrue(loader.isHideOnContentScrollEnabled(video));
        // At 200 by 100, with no frame asked for in the options, the video also gets a
        // ThumbFetcher.
        assertTrue(loader.onTransact(video, 200, 100, options).fetcher instanceof ThumbFetcher);
        assertNull(loader.onTransact(video, 2000, 1000, options));
    }

    @Test
    public void stringModelsBecomeFileUrisOrParsedUris() {
        // UnitModelLoader handles any Uri, so the load data shows exactly which Uri StringLoader
        // built.
        UriLoader.StringLoader<Uri> loader = new UriLoader.StringLoader<>(com.bumptech.glide.load.model.UnitModelLoader.<Uri>getInstance());
        com.bumptech.glide.load.Options glideOptions = new com.bumptech.glide.load.Options();
        // A bare absolute path becomes a file URI, while a string that already has a scheme is
        // parsed as it stands.
        assertEquals(new ObjectKey(Uri.parse("file:///sdcard/a.png")), loader.buildLoadData("/sdcard/a.png", 10, 10, glideOptions).sourceKey);
        assertEquals(new ObjectKey(Uri.parse("content://x/1")), loader.buildLoadData("content://x/1", 10, 10, glideOptions).sourceKey);
        // An empty string yields no load data instead of an empty Uri.
        assertNull(loader.buildLoadData("", 10, 10, glideOptions));
    }
}
