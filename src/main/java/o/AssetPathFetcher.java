/*
 * load calls the subclass's loadResource within the call itself and reports the result to the
 * callback. cleanup later hands the loaded data to onDestroy, and the data source is always
 * reported as LOCAL.
 */
package o;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

/** Loads an app asset by its path and releases it on cleanup. */
public abstract class AssetPathFetcher<T> implements AsyncLoader<T> {
    private final AssetManager assetManager;
    private final String assetPath;
    /**
     * Set only by a successful load, and read by cleanup.
     */
    private T data;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    protected abstract T loadResource(AssetManager assetManager, String path) throws IOException;

    protected abstract void onDestroy(T data) throws IOException;

    public abstract Class<T> getDataClass();

    @Override
    public Class<T> getType() {
        return getDataClass();
    }

    @Override
    public RequestSource getDataSource() {
        return RequestSource.LOCAL;
    }

    @Override
    public void load(LoadRequest request, Callback<? super T> callback) {
        try {
            data = loadResource(assetManager, assetPath);
        } catch (IOException e) {
            // On failure, data keeps whatever it held before, which is null on a first load.
            callback.onError(e);
            return;
        }
        callback.onSuccess(data);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        // Nothing was loaded, so there is nothing to release.
        if (data == null) {
            return;
        }
        try {
            onDestroy(data);
        } catch (IOException e) {
            // A close failure is only logged at verbose level; cleanup never throws it.
            Log.v("AssetPathFetcher", "Failed to close data", e);
        }
    }
}
