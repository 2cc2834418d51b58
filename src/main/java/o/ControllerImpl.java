/*
 * Holds an image controller's settings and listeners. On submitRequest it takes a fresh data
 * source from its supplier and subscribes to it. A finished result goes, with the controller's id,
 * to every ControllerListener and then to every ControllerListener2. A failure goes to both lists
 * in the same way. Settings such as the overlay, hierarchy and content description are only
 * stored, for callers to read or set.
 */
package o;

import android.graphics.drawable.Animatable;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.internal.Supplier;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.interfaces.DraweeHierarchy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An image view's controller: loads its image from its data sources and tells its listeners the
 * final image, or the failure.
 */
public class ControllerImpl implements ControllerId {
    /** What happens to the shown image when a load fails. */
    public static final class FailureSettings {
        /**
         * Starts false, Java's default for booleans.
         */
        private boolean retainImageOnFailure;

        public void setRetainImageOnFailure(boolean retainImageOnFailure) {
            this.retainImageOnFailure = retainImageOnFailure;
        }

        public boolean isRetainImageOnFailure() {
            return retainImageOnFailure;
        }
    }

    private final String id;
    private final Supplier<? extends DataSource<?>> dataSourceSupplier;
    private final FailureSettings failureSettings = new FailureSettings();
    /**
     * Copy-on-write lists let a listener be added while a result is being delivered; that delivery
     * still walks the list as it was when it began.
     */
    private final List<ControllerListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ControllerListener2> listeners2 = new CopyOnWriteArrayList<>();
    private boolean tapToRetryEnabled;
    private boolean progressiveRenderingEnabled;
    private String contentDescription;
    private ControllerOverlay controllerOverlay;
    private DraweeHierarchy hierarchy;

    public ControllerImpl(String id, Supplier<? extends DataSource<?>> dataSourceSupplier) {
        this.id = id;
        this.dataSourceSupplier = dataSourceSupplier;
    }

    public String getIdString() {
        return id;
    }

    public void setTapToRetryEnabled(boolean enabled) {
        this.tapToRetryEnabled = enabled;
    }

    public void setProgressiveRenderingEnabled(boolean enabled) {
        this.progressiveRenderingEnabled = enabled;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void setControllerOverlay(ControllerOverlay overlay) {
        this.controllerOverlay = overlay;
    }

    public FailureSettings getFailureSettings() {
        return failureSettings;
    }

    public DraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(DraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void addControllerListener(ControllerListener listener) {
        listeners.add(listener);
    }

    public void addControllerListener2(ControllerListener2 listener) {
        listeners2.add(listener);
    }

    /** Starts the load; listeners hear of the final image or the failure on the thread it ends on. */
    @SuppressWarnings("unchecked")
    public void submitRequest() {
        // Each call gets a new data source, so two calls start two loads, and the listeners hear
        // from both.
        DataSource<Object> dataSource = (DataSource<Object>) dataSourceSupplier.get();
        // CallerThreadExecutor runs the callbacks on whatever thread reports the result, so
        // listeners must not assume the main thread.
        dataSource.subscribe(new BaseDataSubscriber<Object>() {
            @Override
            protected void onNewResultImpl(DataSource<Object> source) {
                // Partial results, such as progressive images, are dropped here; only the finished
                // result is passed on.
                if (!source.isFinished()) {
                    return;
                }
                Object image = source.getResult();
                // An image is passed as animatable only if it implements Animatable itself;
                // otherwise the listeners get null.
                Animatable animatable = image instanceof Animatable ? (Animatable) image : null;
                for (ControllerListener listener : listeners) {
                    listener.onFinalImageSet(id, image, animatable);
                }
                for (ControllerListener2 listener : listeners2) {
                    // This kind of listener takes no animatable argument.
                    listener.onFinalImageSet(id, image);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<Object> source) {
                for (ControllerListener listener : listeners) {
                    // The failure cause is read again from the source for each listener.
                    listener.onFailure(id, source.getFailureCause());
                }
                for (ControllerListener2 listener : listeners2) {
                    listener.onFailure(id, source.getFailureCause());
                }
            }
        }, CallerThreadExecutor.getInstance());
    }
}
