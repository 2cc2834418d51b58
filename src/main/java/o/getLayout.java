/*
 * A Fresco PipelineDraweeController that takes an extra XML drawable factory and adds it to the
 * end of the custom factory list. This way every custom factory gets the first try at an image. It
 * also accepts a memory cache keyed by PopupMenu1 and hands it on as a CacheKey-keyed cache.
 */
package o;

import android.content.res.Resources;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.ImmutableList;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A drawee controller of images from Fresco's pipeline; the XML drawable factory is tried after the
 * custom ones.
 */
public class getLayout extends PipelineDraweeController {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public getLayout(Resources resources, getTextArray releaser, DrawableFactory animatedDrawableFactory,
            DrawableFactory xmlDrawableFactory, Executor uiThreadExecutor, MemoryCache<PopupMenu1, CloseableImage> memoryCache,
            ImmutableList<DrawableFactory> drawableFactories) {
        // The double cast through the raw MemoryCache only changes the static key type; the same
        // cache object is passed to the superclass.
        super(resources, releaser, animatedDrawableFactory, uiThreadExecutor, (MemoryCache<CacheKey, CloseableImage>) (MemoryCache) memoryCache,
                withXml(drawableFactories, xmlDrawableFactory));
    }

    private static ImmutableList<DrawableFactory> withXml(ImmutableList<DrawableFactory> factories, DrawableFactory xml) {
        // Without an XML factory the list is passed on as given, even if it is null.
        if (xml == null) {
            return factories;
        }
        List<DrawableFactory> all = new ArrayList<>();
        // A null custom list yields a list holding only the XML factory.
        if (factories != null) {
            all.addAll(factories);
        }
        all.add(xml);
        // For example, custom factories [a, b] become [a, b, xml], so xml is consulted last.
        return ImmutableList.copyOf(all);
    }

    /** Draws a debug overlay over the image when set. */
    public void getTabCount(boolean drawDebugOverlay) {
        // Passes the flag straight to the superclass's setDrawDebugOverlay.
        setDrawDebugOverlay(drawDebugOverlay);
    }
}
