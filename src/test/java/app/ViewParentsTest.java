/*
 * Checks that ViewParents finds groups by walking up from a view holder's item view through its
 * parents. The root group is the RootLayout above the item, and the container group is the
 * ContainerLayout above it.
 */
package app;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewParentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void walksUpToTheNearestRootOrContainerElseTheTop() {
        RootLayout root = new RootLayout(context);
        ContainerLayout container = new ContainerLayout(context);
        FrameLayout list = new FrameLayout(context);
        root.addView(container);
        container.addView(list);
        View item = new View(context);
        list.addView(item);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is the least needed
        // to wrap the item.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {
        };
        assertSame(root, ViewParents.findRootGroup(holder));
        assertSame(container, ViewParents.findContainerGroup(holder));
        FrameLayout top = new FrameLayout(context);
        // Once the container hangs under a plain FrameLayout, no RootLayout remains above the
        // item. The lookup then ends at the topmost parent, top.
        root.removeView(container);
        top.addView(container);
        assertSame(top, ViewParents.findRootGroup(holder));
    }
}
