/*
 * Checks that a descendant's bounds are mapped into an ancestor's coordinates by adding the
 * offsets of every view in between, and that a view outside the ancestor's tree gives null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewGeometryTest {
  @Test
  public void descendantBoundsAreInTheAncestorsCoordinates() {
    FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
    FrameLayout middle = new FrameLayout(RuntimeEnvironment.getApplication());
    View child = new View(RuntimeEnvironment.getApplication());
    root.addView(middle);
    middle.addView(child);
    middle.layout(5, 7, 200, 200);
    child.layout(10, 20, 40, 60);

    // The child at 10,20 inside middle at 5,7 gives left 15 and top 27, and its 30 by 40 size is
    // kept.
    assertEquals(new ViewRect(15, 27, 30, 40), ViewGeometry.getDescendantBounds(root, child));
    // A detached view, or one under a different root, has no chain of parents leading to root.
    assertNull(ViewGeometry.getDescendantBounds(root, new View(RuntimeEnvironment.getApplication())));
    FrameLayout elsewhere = new FrameLayout(RuntimeEnvironment.getApplication());
    View stray = new View(RuntimeEnvironment.getApplication());
    elsewhere.addView(stray);
    assertNull(ViewGeometry.getDescendantBounds(root, stray));
  }
}
