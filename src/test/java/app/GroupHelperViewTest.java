/*
 * Places a GroupHelperView in a ConstraintLayout referencing a child by id, and checks that the
 * child follows the group's visibility and elevation. It also checks that the group lays out at
 * zero width.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupHelperViewTest {
    @Test
    public void aGroupHandsItsVisibilityAndElevationToItsViews() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout layout = new ConstraintLayout(context);
        View child = new View(context);
        // The child needs id 42 because the group refers to its views only by id.
        child.setId(42);
        layout.addView(child);
        GroupHelperView group = new GroupHelperView(context);
        layout.addView(group);
        group.setReferencedIds(new int[]{42});
        group.setVisibility(View.GONE);
        assertEquals(View.GONE, child.getVisibility());
        group.setVisibility(View.VISIBLE);
        group.setElevation(4f);
        // The group's elevation shows up on the child as translationZ.
        assertEquals(4f, child.getTranslationZ(), 0f);

        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);
        // After an exact 100x100 measure and layout, the group's constraint widget has width 0, so
        // the group itself takes no room.
        assertEquals(0, ((ConstraintLayout.LayoutParams) group.getLayoutParams()).getConstraintWidget().getWidth());
    }
}
