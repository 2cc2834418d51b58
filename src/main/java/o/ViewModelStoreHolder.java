package o;

import androidx.lifecycle.ViewModelStoreOwner;

/** An owner of a ViewModelStore, as loaders are kept in it across configuration changes. */
public interface ViewModelStoreHolder extends ViewModelStoreOwner {
}
