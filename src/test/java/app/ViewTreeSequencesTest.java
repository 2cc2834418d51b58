/*
 * Checks three helpers over small view trees: the depth-first sequence from ViewTreeSequences, a
 * child iterator that can remove children, and OverlayWrapper. Every view carries an id so that an
 * order or position can be read back as integers.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeSequencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns a bare view tagged with an id, which the assertions compare in place of the view
     * itself.
     */
    private View view(int id) {
        View view = new View(context);
        view.setId(id);
        return view;
    }

    @Test
    public void walksTheTreeDepthFirst() {
        FrameLayout root = new FrameLayout(context);
        root.setId(1);
        FrameLayout branch = new FrameLayout(context);
        branch.setId(2);
        branch.addView(view(3));
        FrameLayout emptyBranch = new FrameLayout(context);
        emptyBranch.setId(4);
        root.addView(branch);
        root.addView(emptyBranch);
        root.addView(view(5));
        List<Integer> ids = new ArrayList<>();
        for (Iterator<View> it = ViewTreeSequences.viewTree(root).iterator(); it.hasNext(); ) {
            ids.add(it.next().getId());
        }
        // Each group comes before its children. Branch 2 precedes its child 3, and the empty
        // branch 4 still appears by itself before the leaf 5.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), ids);
    }

    @Test
    public void removesChildrenWhileIterating() {
        FrameLayout root = new FrameLayout(context);
        root.addView(view(1));
        root.addView(view(2));
        Iterator<View> it = o.ViewGroupChildren.childViewIterator(root);
        it.next();
        // The removal shifts view 2 into index 0, yet the next call must still return view 2
        // rather than skip past it.
        it.remove();
        assertEquals(2, it.next().getId());
        assertEquals(1, root.getChildCount());
    }

    @Test
    public void anOverlayDrawsViewsAndDrawablesOutsideTheChildren() {
        FrameLayout group = new FrameLayout(context);
        OverlayWrapper overlay = new OverlayWrapper(group);
        View badge = view(1);
        android.graphics.drawable.ColorDrawable shade = new android.graphics.drawable.ColorDrawable();
        overlay.addView(badge);
        overlay.addDrawable(shade);
        // The overlay never touches the group's child list, so the count stays 0. Still, the badge
        // gains a parent and the drawable a callback, and removing them clears both again.
        assertEquals(0, group.getChildCount());
        assertNotNull(badge.getParent());
        assertNotNull(shade.getCallback());
        overlay.removeView(badge);
        overlay.removeDrawable(shade);
        assertNull(badge.getParent());
        assertNull(shade.getCallback());
    }
}
