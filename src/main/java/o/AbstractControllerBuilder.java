/*
 * Collects image-request settings through chained setters and turns them into a configured
 * ControllerImpl when build() runs. build() checks the request combination, promotes a lone
 * low-res request to the main one, then asks the subclass for a controller and copies flags,
 * overlay, retain-on-failure and listeners onto it. getDataSourceSupplier decides how the image is
 * fetched: an explicit supplier wins; otherwise a single request or a first-available list is
 * wrapped in suppliers that call the subclass's fetchDecodedImage only when get() is invoked.
 * Settings persist across builds until reset(), and every builder draws ids from one shared
 * counter.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.common.internal.Objects;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The self-referencing BUILDER parameter lets every setter return the concrete subclass type, so
 * chained calls keep access to subclass setters.
 */
public abstract class AbstractControllerBuilder<BUILDER extends AbstractControllerBuilder<BUILDER, REQUEST, IMAGE, INFO>, REQUEST, IMAGE, INFO> implements IdentifiedBuilder {
    private static final ControllerListener<Object> ANIMATE_ON_FINAL_IMAGE;
    /**
     * Shared by all builder instances; getAndIncrement keeps ids distinct across threads, starting
     * at "0".
     */
    private static final AtomicLong ID_COUNTER;
    /**
     * One shared instance is handed to every immediate-failure data source built when no request
     * is set.
     */
    private static final NullPointerException NO_REQUEST_EXCEPTION;
    private boolean autoPlayAnimations;
    private boolean cacheFirst;
    private Object callerContext;
    private ControllerId controllerId;
    private final Set<ControllerListener> controllerListeners;
    private ControllerListener<? super INFO> controllerListener;
    private ControllerOverlay controllerOverlay;
    private final Set<ControllerListener2> secondaryListeners;
    private String contentDescription;
    private final Context context;
    private Supplier<DataSourceHandle<IMAGE>> dataSourceSupplier;
    private ImageOptions imageOptions;
    private REQUEST imageRequest;
    private REQUEST lowResImageRequest;
    /**
     * Mutually exclusive with imageRequest, as enforced by validate(); tried in order as
     * first-available sources.
     */
    private REQUEST[] imageRequests;
    private boolean progressiveRenderingEnabled;
    private boolean retainImageOnFailure;

    static {
        // Starts animated images as soon as the final image is set
        ANIMATE_ON_FINAL_IMAGE = new BaseControllerListener<Object>() {
            @Override
            public void onFinalImageSet(final String s, final Object imageInfo, final Animatable animatable) {
                if (animatable != null) {
                    animatable.start();
                }
            }
        };
        ID_COUNTER = new AtomicLong();
        NO_REQUEST_EXCEPTION = new NullPointerException("No image request was specified!");
    }

    private boolean tapToRetryEnabled = false;

    protected AbstractControllerBuilder(final Context context, final Set<ControllerListener> controllerListeners, final Set<ControllerListener2> secondaryListeners) {
        this.context = context;
        this.controllerListeners = controllerListeners;
        this.secondaryListeners = secondaryListeners;
        this.init();
    }

    protected static String nextId() {
        return String.valueOf(AbstractControllerBuilder.ID_COUNTER.getAndIncrement());
    }

    /**
     * Restores defaults for most settings but leaves dataSourceSupplier and
     * progressiveRenderingEnabled as they were.
     */
    private void init() {
        this.callerContext = null;
        this.imageRequest = null;
        this.lowResImageRequest = null;
        this.imageRequests = null;
        this.cacheFirst = true;
        this.controllerListener = null;
        this.imageOptions = null;
        this.controllerOverlay = null;
        this.retainImageOnFailure = false;
        this.autoPlayAnimations = false;
        this.tapToRetryEnabled = false;
        this.controllerId = null;
        this.contentDescription = null;
    }

    public BUILDER reset() {
        this.init();
        return this.self();
    }

    public BUILDER setCallerContext(final Object callerContext) {
        this.callerContext = callerContext;
        return this.self();
    }

    public Object getCallerContext() {
        return this.callerContext;
    }

    public BUILDER setImageRequest(final REQUEST imageRequest) {
        this.imageRequest = imageRequest;
        return this.self();
    }

    public REQUEST getImageRequest() {
        return this.imageRequest;
    }

    public BUILDER setLowResImageRequest(final REQUEST lowResImageRequest) {
        this.lowResImageRequest = lowResImageRequest;
        return this.self();
    }

    public REQUEST getLowResImageRequest() {
        return this.lowResImageRequest;
    }

    public REQUEST[] getImageRequests() {
        return this.imageRequests;
    }

    public boolean isProgressiveRenderingEnabled() {
        return this.progressiveRenderingEnabled;
    }

    public BUILDER setAutoPlayAnimations(final boolean autoPlayAnimations) {
        this.autoPlayAnimations = autoPlayAnimations;
        return this.self();
    }

    /**
     * Unchecked cast that holds as long as each subclass passes its own type as BUILDER.
     */
    protected final BUILDER self() {
        return (BUILDER) this;
    }

    public boolean isTapToRetryEnabled() {
        return this.tapToRetryEnabled;
    }

    public BUILDER setControllerListener(final ControllerListener<? super INFO> controllerListener) {
        this.controllerListener = controllerListener;
        return this.self();
    }

    public ControllerOverlay getControllerOverlay() {
        return this.controllerOverlay;
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public ControllerId getId() {
        // Returns build()'s result, so each call validates again and creates a new controller.
        return this.build();
    }

    @Override
    public IdentifiedBuilder setId(final ControllerId controllerId) {
        return this.setControllerId(controllerId);
    }

    public BUILDER setControllerId(final ControllerId controllerId) {
        this.controllerId = controllerId;
        return this.self();
    }

    public ControllerId getControllerId() {
        return this.controllerId;
    }

    public ControllerImpl build() {
        // Validation runs before the promotion below, so a low-res request with a supplier is
        // rejected even if it would have been promoted.
        this.validate();
        // A lone low-res request is promoted to the main request
        if (this.imageRequest == null && this.imageRequests == null) {
            final REQUEST lowResImageRequest = this.lowResImageRequest;
            if (lowResImageRequest != null) {
                this.imageRequest = lowResImageRequest;
                this.lowResImageRequest = null;
            }
        }
        return this.buildController();
    }

    protected void validate() {
        // Fails with IllegalStateException when both a single request and a request array are set.
        Preconditions.checkState(this.imageRequests == null || this.imageRequest == null, "Cannot specify both ImageRequest and FirstAvailableImageRequests!");
        // A supplier may only be used when no request of any kind is set; for example a supplier
        // plus lowResImageRequest fails here.
        Preconditions.checkState(this.dataSourceSupplier == null || this.imageRequests == null && this.imageRequest == null && this.lowResImageRequest == null, "Cannot specify DataSourceSupplier with other ImageRequests! Use one or the other.");
    }

    protected ControllerImpl buildController() {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("AbstractDraweeControllerBuilder#buildController");
        }
        // The subclass creates the controller; the settings below are applied afterwards, in this
        // order.
        final ControllerImpl controllerImpl = this.createControllerImpl();
        controllerImpl.setTapToRetryEnabled(this.isTapToRetryEnabled());
        controllerImpl.setProgressiveRenderingEnabled(this.isProgressiveRenderingEnabled());
        controllerImpl.setContentDescription(this.getContentDescription());
        controllerImpl.setControllerOverlay(this.getControllerOverlay());
        this.applyRetainImage(controllerImpl);
        this.addControllerListeners(controllerImpl);
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection();
        }
        return controllerImpl;
    }

    protected Supplier<DataSourceHandle<IMAGE>> getDataSourceSupplier(final ControllerId controllerId, final String s) {
        // An explicitly set supplier takes precedence over the requests
        Supplier<DataSourceHandle<IMAGE>> dataSourceSupplierForRequest = this.dataSourceSupplier;
        if (dataSourceSupplierForRequest != null) {
            return dataSourceSupplierForRequest;
        }
        if (this.imageRequest != null) {
            dataSourceSupplierForRequest = this.getDataSourceSupplierForRequest(controllerId, s, imageRequest);
        } else {
            final REQUEST[] imageRequests = this.imageRequests;
            if (imageRequests != null) {
                dataSourceSupplierForRequest = this.getFirstAvailableDataSourceSupplier(controllerId, s, imageRequests, this.cacheFirst);
            } else {
                dataSourceSupplierForRequest = null;
            }
        }
        // With main request A and low-res B the composite holds [full fetch of A, full fetch of
        // B], main first.
        if (dataSourceSupplierForRequest != null && this.lowResImageRequest != null) {
            final ArrayList suppliers = new ArrayList(2);
            suppliers.add(dataSourceSupplierForRequest);
            suppliers.add(this.getDataSourceSupplierForRequest(controllerId, s, lowResImageRequest));
            dataSourceSupplierForRequest = CompositeDataSourceFactory.create(suppliers, false);
        }
        // Reached when no request and no supplier were set, yielding a source that fails with
        // NO_REQUEST_EXCEPTION.
        if (dataSourceSupplierForRequest == null) {
            return DataSources.immediateFailure(AbstractControllerBuilder.NO_REQUEST_EXCEPTION);
        }
        return dataSourceSupplierForRequest;
    }

    protected Supplier<DataSourceHandle<IMAGE>> getFirstAvailableDataSourceSupplier(final ControllerId controllerId, final String s, final REQUEST[] array, final boolean b) {
        // Capacity covers the cache-first case; for requests [A, B] with b true the list becomes
        // [memory A, memory B, full A, full B], so any memory hit is tried before any full fetch.
        final ArrayList suppliers = new ArrayList(array.length * 2);
        // Bitmap memory cache lookups for all requests come before the full fetches
        if (b) {
            for (int i = 0; i < array.length; ++i) {
                suppliers.add(this.createDataSourceSupplier(controllerId, s, array[i], CacheChoice.BITMAP_MEMORY_CACHE));
            }
        }
        for (int j = 0; j < array.length; ++j) {
            suppliers.add(this.getDataSourceSupplierForRequest(controllerId, s, array[j]));
        }
        return DataSourceCombiner.combine(suppliers);
    }

    protected Supplier<DataSourceHandle<IMAGE>> getDataSourceSupplierForRequest(final ControllerId controllerId, final String s, final REQUEST request) {
        return this.createDataSourceSupplier(controllerId, s, request, CacheChoice.FULL_FETCH);
    }

    protected Supplier<DataSourceHandle<IMAGE>> createDataSourceSupplier(final ControllerId controllerId, final String s, final REQUEST request, final CacheChoice cacheChoice) {
        // The caller context is read now, so a later setCallerContext does not change suppliers
        // already created.
        final Object callerContext = this.getCallerContext();
        return new Supplier<DataSourceHandle<IMAGE>>() {
            @Override
            public DataSourceHandle<IMAGE> get() {
                // Nothing is fetched until get() runs; each call to get() invokes
                // fetchDecodedImage again.
                return AbstractControllerBuilder.this.fetchDecodedImage(controllerId, s, request, callerContext, cacheChoice);
            }

            @Override
            public String toString() {
                return Objects.toStringHelper(this).add("request", request.toString()).toString();
            }
        };
    }

    protected void addControllerListeners(final ControllerImpl controllerImpl) {
        // Listeners are added in a fixed order: the injected set, the secondary set, the single
        // listener, then the autoplay listener last.
        if (this.controllerListeners != null) {
            for (final ControllerListener controllerListener : this.controllerListeners) {
                controllerImpl.addControllerListener(controllerListener);
            }
        }
        if (this.secondaryListeners != null) {
            for (final ControllerListener2 controllerListener2 : this.secondaryListeners) {
                controllerImpl.addControllerListener2(controllerListener2);
            }
        }
        final ControllerListener<? super INFO> controllerListener3 = this.controllerListener;
        if (controllerListener3 != null) {
            controllerImpl.addControllerListener(controllerListener3);
        }
        if (this.autoPlayAnimations) {
            controllerImpl.addControllerListener(AbstractControllerBuilder.ANIMATE_ON_FINAL_IMAGE);
        }
    }

    protected void applyRetainImage(final ControllerImpl controllerImpl) {
        // When retention is off, the controller's failure settings and hierarchy are left
        // untouched.
        if (!this.retainImageOnFailure) {
            return;
        }
        controllerImpl.getFailureSettings().setRetainImageOnFailure(this.retainImageOnFailure);
        this.applyHierarchy(controllerImpl);
    }

    protected void applyHierarchy(final ControllerImpl controllerImpl) {
        // Creates a hierarchy from the stored context only if the controller has none yet.
        if (controllerImpl.getHierarchy() == null) {
            controllerImpl.setHierarchy(HierarchyFactory.create(this.context));
        }
    }

    protected abstract ControllerImpl createControllerImpl();

    protected abstract DataSourceHandle<IMAGE> fetchDecodedImage(final ControllerId p0, final String p1, final REQUEST p2, final Object p3, final CacheChoice p4);

    /**
     * Passed to fetchDecodedImage to say which level a fetch may reach; the first-available path
     * uses BITMAP_MEMORY_CACHE for its lookup pass and FULL_FETCH otherwise.
     */
    public enum CacheChoice {
        FULL_FETCH,
        DISK_CACHE,
        BITMAP_MEMORY_CACHE
    }

}
