/*
 * Abstract handle for starting and invalidating loaders. wrap builds the concrete
 * LoaderControllerImpl from an owner that is both a lifecycle host and a view-model-store holder,
 * passing in that owner's ViewModelStore.
 */
package o;

import android.os.Bundle;

import androidx.loader.content.Loader;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderController
{
    public static <T extends LifecycleHost & ViewModelStoreHolder> LoaderController wrap(final T owner) {
        return new LoaderControllerImpl(owner, owner.getViewModelStore());
    }
    
    @Deprecated
    public abstract void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer, final String[] args);
    
    public abstract void invalidateLoaders();
    
    public abstract <D> Loader<D> initLoader(final int id, final Bundle args, final Callbacks<D> callbacks);
    
    /**
     * Supplied to initLoader and called back to create the loader for an id, to deliver its loaded
     * data, and to report a reset.
     */
    public interface Callbacks<D>
    {
        Loader<D> onCreateLoader(final int id, final Bundle args);
        
        void onLoadFinished(final Loader<D> loader, final D data);
        
        void onLoaderReset(final Loader<D> loader);
    }
}
