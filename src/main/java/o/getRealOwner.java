package o;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class getRealOwner extends RecyclerView.ViewHolder {
    /**
     * Throws ClassCastException if the holder's itemView is not a FrameLayout.
     */
    public FrameLayout getFrameLayout()
    {
        return (FrameLayout) itemView;
    }

    protected getRealOwner()
    {
        super(null);
    }
}
