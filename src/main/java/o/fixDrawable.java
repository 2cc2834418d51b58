/*
 * A model loader. isHideOnContentScrollEnabled tells whether the loader handles a model, and
 * onTransact returns an asInterface that pairs a Glide cache Key with the DataFetcher that reads
 * the data.
 */
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/** Turns a model (a Uri, a path...) into the data a decoder reads, when it handles the model. */
public interface fixDrawable<Model, Data> {
    /** Whether this loader can load the model. */
    boolean isHideOnContentScrollEnabled(Model model);

    /** The key and fetcher for the model at the given size, or null when this loader declines. */
    asInterface<Data> onTransact(Model model, int width, int height, setFontVariationSettings options);

    /** The cache key of one load and the fetcher that reads its data. */
    final class asInterface<Data> {
        /**
         * Stored exactly as given; the constructor does not check either reference for null.
         */
        public final Key sourceKey;
        /**
         * Performs the actual read of Data; because both fields are final, the pair cannot change
         * after construction.
         */
        public final DataFetcher<Data> fetcher;

        public asInterface(Key sourceKey, DataFetcher<Data> fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
