/*
 * Glide request options for a fetch, built through static factories that each start from new
 * options and apply one setting.
 */
package o;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;

/** The image loader a fetch runs for, and the load options that loaders read. */
public final class LoadOptions extends BaseRequestOptions<LoadOptions> implements SourceContext {
    /** The video frame (in microseconds) to show; -1 when none is asked, so the thumbnail serves. */
    static final Option<Long> ORIGINAL_SIZE_OPTION = VideoDecoder.TARGET_FRAME;

    /**
     * Each factory starts from new options, so the results of separate calls never share state.
     */
    public static LoadOptions decodeTypeOf(Class<?> resourceClass) {
        return new LoadOptions().decode(resourceClass);
    }

    public static LoadOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new LoadOptions().diskCacheStrategy(strategy);
    }

    /** A copy that can be changed even when these options are locked. */
    public LoadOptions copy() {
        // The clone is unlocked whatever the state of this object, so changes to it never reach
        // these options.
        return clone();
    }

    /** Locks these options; a change then gives a changed copy. */
    public LoadOptions autoCopy() {
        return autoClone();
    }
}
