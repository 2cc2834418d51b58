/*
 * Stores a ViewModelStoreOwner on a view as a tag under a fixed resource id, so code reading that
 * tag finds the owner.
 */
package o;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewTreeOwners {
    public static final void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
        view.setTag(ViewTreeResources.id.view_tree_view_model_store_owner, owner);
    }
}
