/*
 * Starts a request from a LifecycleRequestManager's transition, listeners and current options.
 * apply then merges more options and load sets the model, each returning the builder for chaining.
 */
package o;

import android.content.Context;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;
import java.util.List;

/** A request being built for a manager: its resource type, options, transition, listeners and model. */
public class ImageRequestBuilder<T> {
    private final TransitionOptions<?, ? super T> transition;
    private final List<RequestListener<Object>> listeners;
    private LoadOptions options;
    private Object model;

    ImageRequestBuilder(Glide glide, LifecycleRequestManager manager, Class<T> resourceClass, Context context) {
        // Starts from the manager's defaults, copied so that later changes stay its own.
        this.transition = manager.getRequestFactory(resourceClass);
        // The listeners are copied into a new list, so later changes to the manager's list do not
        // reach this request.
        this.listeners = new ArrayList<>(manager.getRequestManagers());
        this.options = manager.getCurrentRequest();
    }

    /** Adds these options; the manager's locked defaults are copied, not changed. */
    public ImageRequestBuilder<T> apply(LoadOptions more) {
        // The field is replaced by whatever options.apply returns.
        options = options.apply(more);
        return this;
    }

    public ImageRequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }
}
