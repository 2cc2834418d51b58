/*
 * A RecyclerView holder whose item view is a full-size FrameLayout made by create, with a
 * generated id and state saving turned off.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Throws ClassCastException if the holder's itemView is not a FrameLayout.
     */
    public FrameLayout getFrameLayout()
    {
        return (FrameLayout) itemView;
    }

    protected FragmentViewHolder(FrameLayout container)
    {
        super(container);
    }

    /** A holder whose container fills the page; the fragment keeps its own view state. */
    static FragmentViewHolder create(ViewGroup parent)
    {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // generateViewId gives each container an id distinct from other generated ids.
        container.setId(View.generateViewId());
        // Turning saving off keeps this container's own state out of the saved view hierarchy
        // state.
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }
}
