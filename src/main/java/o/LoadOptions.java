package o;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

/** The image loader a fetch runs for, and the load options that loaders read. */
public final class LoadOptions implements SourceContext {
    /** The video frame (in microseconds) to show; -1 when none is asked, so the thumbnail serves. */
    static final Option<Long> ORIGINAL_SIZE_OPTION = VideoDecoder.TARGET_FRAME;
}
