/*
 * Stores the resources, drawable factories, executor, memory cache and drawable list given to
 * init. On each newController call it passes them to the overridable createController. It then
 * applies the optional Boolean supplier to the result through getTabCount. Every getLayout built
 * shares these references until init runs again.
 */
package o;

import android.content.res.Resources;

import com.facebook.common.internal.ImmutableList;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;

import java.util.concurrent.Executor;

/**
 * Holds the inputs for getLayout between init and newController. init must run first, or null
 * fields are passed to createController.
 */
public class PipelineDraweeControllerFactory {
    private DrawableFactory xmlDrawableFactory;
    private getTextArray array;
    private DrawableFactory animatedDrawableFactory;
    private MemoryCache<PopupMenu1, CloseableImage> cache;
    /**
     * Handed to every getLayout built, so all controllers from this factory share one executor and
     * one cache.
     */
    private Executor executor;
    private ImmutableList<DrawableFactory> drawableFactories;
    private Resources mResources;
    /**
     * Optional; when set, its value is read again for every controller.
     */
    private Supplier<Boolean> supplier;

    /**
     * Only stores references. Nothing is built until newController, so calling init again changes
     * later builds only.
     */
    public void init(
            Resources resources,
            getTextArray array,
            DrawableFactory animatedDrawableFactory,
            DrawableFactory xmlDrawableFactory,
            Executor executor,
            MemoryCache<PopupMenu1, CloseableImage> cache,
            ImmutableList<DrawableFactory> drawableFactories,
            Supplier<Boolean> supplier) {
        mResources = resources;
        this.array = array;
        this.animatedDrawableFactory = animatedDrawableFactory;
        this.xmlDrawableFactory = xmlDrawableFactory;
        this.executor = executor;
        this.cache = cache;
        this.drawableFactories = drawableFactories;
        this.supplier = supplier;
    }

    /**
     * Builds a new getLayout on each call. The supplier is read at that moment, not at init, so
     * its value can differ between calls.
     */
    public getLayout
        newController() {
        getLayout getLayout =
                createController(mResources, array, animatedDrawableFactory, xmlDrawableFactory,
                        executor, cache, drawableFactories);

        // A null supplier leaves getTabCount uncalled, keeping whatever getLayout's constructor
        // set.
        if (supplier != null) {
            // The Boolean is unboxed here, so the supplier must not return null.
            boolean booleanValue = supplier.get();
            // Applied after construction, so it overrides whatever the getLayout from
            // createController started with.
            getLayout.getTabCount(booleanValue);
        }
        return getLayout;
    }

    /**
     * Subclasses can override this factory to return a different getLayout. newController still
     * applies the supplier to the result.
     */
    protected getLayout
        createController(Resources resources, getTextArray array, DrawableFactory animatedDrawableFactory, DrawableFactory xmlDrawableFactory, Executor executor, MemoryCache<PopupMenu1, CloseableImage> cache,
            ImmutableList<DrawableFactory> drawableFactories) {
        // The stored values pass through in the same order; the supplier is not among them.
        return new getLayout(
                resources, array, animatedDrawableFactory, xmlDrawableFactory, executor, cache,
                drawableFactories);
    }
}
