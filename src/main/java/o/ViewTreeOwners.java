package o;

import android.view.View;

public final class ViewTreeOwners {
    public static final void setViewModelStoreOwner(View view, ModelStoreOwner owner) {
        // Stored as a tag under the view-tree owner key; passing null clears it.
        view.setTag(R.id.view_tree_view_model_store_owner, owner);
    }
}
