/*
 * Wraps a single Glide Options set that starts empty and is never replaced, and reads typed option
 * values from it.
 */
package o;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

/** The options of one load, handed to loaders, decoders and transcoders. */
public final class setFontVariationSettings {
    private final Options options = new Options();

    /** The option's value, or its default when none is set. */
    public <T> T RemoteActionCompatParcelizer(Option<T> option) {
        return options.get(option);
    }
}
