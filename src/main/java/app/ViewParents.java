package app;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class ViewParents {

    public static Factory defaultFactory = new DefaultFactory();

    // Walks up to the nearest RootLayout, or to the topmost parent if there is none.
    public static ViewGroup findRootGroup(final RecyclerView.ViewHolder viewHolder) {
        // The holder must be attached. A null parent fails on the first getParent() call in the
        // loop.
        ViewParent viewParent = viewHolder.itemView.getParent();
        while (!(viewParent instanceof RootLayout)) {
            if (viewParent.getParent() == null) {
                // The cast assumes the topmost parent reached is a ViewGroup.
                return (ViewGroup) viewParent;
            }

            viewParent = viewParent.getParent();
        }

        return (ViewGroup) viewParent;
    }

    // Walks up to the nearest ContainerLayout, or to the topmost parent if there is none.
    public static ViewGroup findContainerGroup(final RecyclerView.ViewHolder viewHolder) {
        // The holder must be attached. A null parent fails on the first getParent() call in the
        // loop.
        ViewParent viewParent = viewHolder.itemView.getParent();
        while (!(viewParent instanceof ContainerLayout)) {
            if (viewParent.getParent() == null) {
                // The cast assumes the topmost parent reached is a ViewGroup.
                return (ViewGroup) viewParent;
            }

            viewParent = viewParent.getParent();
        }

        return (ViewGroup) viewParent;
    }
}
