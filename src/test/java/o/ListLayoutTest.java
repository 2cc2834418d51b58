/*
 * Tests two layout parts on Robolectric. FlowLayout places children in a row and wraps them into
 * new rows, with spacing taken from its attributes, and mirrors the rows for right-to-left.
 * FlingSnapper with LinearTargetScroller turns a fling on a RecyclerView into a smooth scroll to a
 * chosen adapter position, and computes how far a view must move to meet a snap edge. The flow
 * helper builds a layout 150 pixels wide holding three 60x20 children; the list helper builds a
 * 100x200 list of thirty 100x50 items.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private FlowLayout flow(int rtl) {
        // Without this application flag, setLayoutDirection has no effect and the view stays
        // left-to-right, so the RTL test would see no mirroring.
        context.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
        // Sets 10 pixels between children in a row and 5 between rows, which the positions
        // asserted below confirm.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(com.landeno.R.attr.horizontalSpacing, "10px").addAttribute(com.landeno.R.attr.verticalSpacing, "5px").build();
        FlowLayout layout = new FlowLayout(context, attrs);
        layout.setLayoutDirection(rtl);
        for (int i = 0; i < 3; i++) {
            View child = new View(context);
            child.setLayoutParams(new ViewGroup.MarginLayoutParams(60, 20));
            layout.addView(child);
        }
        // Exactly 150 wide with unbounded height, so the layout picks its own height.
        layout.measure(View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 150, layout.getMeasuredHeight());
        return layout;
    }

    @Test
    public void wrapsChildrenIntoRows() {
        FlowLayout layout = flow(View.LAYOUT_DIRECTION_LTR);
        // Two children fit in a row: 60 + 10 + 60 = 130 of 150, while a third would need 200. That
        // gives two rows of 20 with 5 between them, so the height is 45.
        assertEquals(45, layout.getMeasuredHeight());
        assertEquals(2, layout.getLineCount());
        assertEquals(70, layout.getChildAt(1).getLeft());
        assertEquals(1, layout.getChildLineIndex(layout.getChildAt(2)));
        // The second row starts below the first row's 20 pixels plus the 5 pixels of vertical
        // spacing.
        assertEquals(25, layout.getChildAt(2).getTop());
        // A view that is not a child gets line index -1.
        assertEquals(-1, layout.getChildLineIndex(new View(context)));
    }

    @Test
    public void mirrorsRowsRightToLeft() {
        FlowLayout layout = flow(View.LAYOUT_DIRECTION_RTL);
        // Mirrored: the first child ends at the right edge, so its left is 150 - 60 = 90, and the
        // second sits 10 to its left at 90 - 10 - 60 = 20.
        assertEquals(90, layout.getChildAt(0).getLeft());
        assertEquals(20, layout.getChildAt(1).getLeft());
    }

    /**
     * Snaps the first laid-out child to the top by moving it by its own top offset. It picks
     * position 10 for a downward fling and -1 otherwise, and the test's upward fling shows that -1
     * leaves the fling unhandled.
     */
    static class FirstChildSnapper extends FlingSnapper {
        @Override
        public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
            return new int[]{0, targetView.getTop()};
        }

        @Override
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            return layoutManager.getChildAt(0);
        }

        @Override
        public int getPositionAfterFling(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            return velocityY > 0 ? 10 : -1;
        }
    }

    private RecyclerView list() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(context);
                view.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(view) { };
            }

            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 30;
            }
        });
        // Exactly 100 by 200, so four 50-pixel items fill the viewport.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);
        return list;
    }

    @Test
    public void aFlingStartsASmoothScrollToThePickedPosition() {
        RecyclerView list = list();
        // Attached, so that the list's animation frames run.
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(list, new ViewGroup.LayoutParams(100, 200));
        // Drains the main looper so the attach and the first layout finish before the snapper is
        // attached.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        FirstChildSnapper snapper = new FirstChildSnapper();
        snapper.attachToRecyclerView(list);
        // Above the list's minimum fling velocity, so the threshold does not turn the fling away.
        int fast = list.getMinFlingVelocity() + 1000;
        // An upward fling maps to -1 and is not handled.
        assertEquals(false, snapper.onFling(0, -fast));
        // A downward fling picks position 10 and starts a smooth scroll.
        assertTrue(snapper.onFling(0, fast));
        assertTrue(list.getLayoutManager().isSmoothScrolling());
        // The scroller seeks position 10, then snaps it to the top.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(false, list.getLayoutManager().isSmoothScrolling());
        // Afterwards position 10 is the first child, and the snap has put its top at 0.
        assertEquals(10, list.getChildAdapterPosition(list.getChildAt(0)));
        assertEquals(0, list.getChildAt(0).getTop());
    }

    @Test(expected = IllegalStateException.class)
    public void refusesASecondFlingListener() {
        RecyclerView list = list();
        // A RecyclerView holds only one fling listener, so the second attach throws
        // IllegalStateException.
        new FirstChildSnapper().attachToRecyclerView(list);
        new FirstChildSnapper().attachToRecyclerView(list);
    }

    @Test
    public void fitsAViewByItsSnapPreference() {
        LinearTargetScroller scroller = new LinearTargetScroller(context);
        // The view spans 50 to 80 and the box 20 to 200. Preference -1 lines up the starts, 20 -
        // 50 = -30; preference 1 lines up the ends, 200 - 80 = 120.
        assertEquals(-30, scroller.computeSnapDelta(50, 80, 20, 200, -1));
        assertEquals(120, scroller.computeSnapDelta(50, 80, 20, 200, 1));
        // Preference 0 moves only as far as needed: a view already inside the box moves 0, and a
        // view running 30 past the end (230 against 200) moves -30.
        assertEquals(0, scroller.computeSnapDelta(50, 80, 20, 200, 0));
        assertEquals(-30, scroller.computeSnapDelta(150, 230, 20, 200, 0));
        try {
            // A preference of 2 must throw IllegalArgumentException; if nothing is thrown, the
            // test fails.
            scroller.computeSnapDelta(0, 0, 0, 0, 2);
        } catch (IllegalArgumentException expected) {
            return;
        }
        throw new AssertionError();
    }
}
