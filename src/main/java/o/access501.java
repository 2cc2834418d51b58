package o;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

/** Loads an app asset by its path and releases it on cleanup. */
public abstract class access501<T> implements AsyncLoader<T> {
    private final AssetManager assetManager;
    private final String assetPath;
    private T data;

    public access501(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    protected abstract T DO_(AssetManager assetManager, String path) throws IOException;

    protected abstract void onDestroy(T data) throws IOException;

    public abstract Class<T> performClickableSpanAction();

    @Override
    public Class<T> getType() {
        return performClickableSpanAction();
    }

    @Override
    public RequestSource getDataSource() {
        return RequestSource.LOCAL;
    }

    @Override
    public void load(LoadRequest request, Callback<? super T> callback) {
        try {
            data = DO_(assetManager, assetPath);
        } catch (IOException e) {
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
        if (data == null) {
            return;
        }
        try {
            onDestroy(data);
        } catch (IOException e) {
            Log.v("AssetPathFetcher", "Failed to close data", e);
        }
    }
}
