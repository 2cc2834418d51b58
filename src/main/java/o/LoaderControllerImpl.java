/*
 * Implements the loader controller on top of androidx's LoaderManager. The constructor binds one
 * manager to the host's lifecycle and a given ViewModelStore. Every call is then forwarded to that
 * manager, with the controller's callbacks adapted to androidx's LoaderCallbacks.
 */
package o;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Loaders run by androidx's loader manager: started and stopped with the lifecycle, kept in the
 * ViewModelStore across configuration changes, reset when the store is cleared.
 */
class LoaderControllerImpl extends LoaderController {
    private final LoaderManager manager;

    LoaderControllerImpl(final LifecycleHost owner, final ViewModelStore store) {
        // The lifecycle comes from the host, but the store is passed in separately, so the loaders
        // are kept for as long as that store lives.
        this.manager = LoaderManager.getInstance(new Owner(owner.getLifecycle(), store));
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        manager.dump(prefix, fd, writer, args);
    }

    @Override
    public void invalidateLoaders() {
        // markForRedelivery makes each loader deliver its current data again the next time the
        // manager is started.
        manager.markForRedelivery();
    }

    @Override
    public <D> Loader<D> initLoader(int id, Bundle args, final Callbacks<D> callbacks) {
        // androidx requires this call on the main thread and reuses an existing loader with the
        // same id, so the adapter built here takes over that loader's callbacks.
        return manager.initLoader(id, args, new LoaderManager.LoaderCallbacks<D>() {
            @NonNull
            @Override
            public Loader<D> onCreateLoader(int loaderId, Bundle loaderArgs) {
                return callbacks.onCreateLoader(loaderId, loaderArgs);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<D> loader, D data) {
                callbacks.onLoadFinished(loader, data);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<D> loader) {
                callbacks.onLoaderReset(loader);
            }
        });
    }

    /** The lifecycle and store that the loader manager is bound to. */
    private static final class Owner implements LifecycleOwner, ViewModelStoreOwner {
        private final Lifecycle lifecycle;
        private final ViewModelStore store;

        Owner(Lifecycle lifecycle, ViewModelStore store) {
            this.lifecycle = lifecycle;
            this.store = store;
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @NonNull
        @Override
        public ViewModelStore getViewModelStore() {
            return store;
        }
    }
}
