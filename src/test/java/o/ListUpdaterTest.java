/*
 * Checks how ListUpdater reorders a batch of adapter update ops so that every move comes after the
 * adds, removes and changes. It rewrites the positions so the batch has the same effect, and hands
 * the ops it merges away back through its Callback. The op codes used are 1 add, 2 remove, 4
 * change and 8 move.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ListUpdaterTest {
    /**
     * Collects the ops handed back through Callback.recycle, so a test can count what the updater
     * dropped.
     */
    private final List<AdapterUpdates.UpdateOp> recycled = new ArrayList<>();
    private final ListUpdater updater = new ListUpdater(new ListUpdater.Callback() {
        public void recycle(AdapterUpdates.UpdateOp op) {
            recycled.add(op);
        }

        public AdapterUpdates.UpdateOp createOp(int cmd, int positionStart, int itemCount, Object payload) {
            return new AdapterUpdates.UpdateOp(cmd, positionStart, itemCount, payload);
        }
    });

    private static AdapterUpdates.UpdateOp op(int cmd, int start, int count) {
        return new AdapterUpdates.UpdateOp(cmd, start, count, null);
    }

    /**
     * Runs the updater in place on a mutable copy of the ops and prints each as cmd:start,count;
     * for a move, the count field holds the destination position.
     */
    private String reorder(AdapterUpdates.UpdateOp... ops) {
        List<AdapterUpdates.UpdateOp> list = new ArrayList<>(Arrays.asList(ops));
        updater.update(list);
        StringBuilder out = new StringBuilder();
        for (AdapterUpdates.UpdateOp op : list) {
            out.append(op.cmd).append(':').append(op.positionStart).append(',').append(op.itemCount).append(' ');
        }
        return out.toString().trim();
    }

    /**
     * In the third case, the remove at 0 lies before both ends of the move 3->5, so once the
     * remove goes first the move becomes 2->4.
     */
    @Test
    public void movesComeAfterTheOtherOps() {
        // move 4->1 then add 0,2 becomes add 0,2 then move 6->3
        assertEquals("1:0,2 8:6,3", reorder(op(8, 4, 1), op(1, 0, 2)));
        // move 2->5 then change 5,1 becomes change 2,1 then move 2->5
        assertEquals("4:2,1 8:2,5", reorder(op(8, 2, 5), op(4, 5, 1)));
        // a remove ahead of the move's source shifts it
        assertEquals("2:0,1 8:2,4", reorder(op(8, 3, 5), op(2, 0, 1)));
    }

    @Test
    public void aRemovedMovedItemBecomesOneRemove() {
        // Moving 2->5 and then removing position 5 deletes the moved item, so the pair collapses
        // to one remove at the source, 2, and one op goes to recycle.
        assertEquals("2:2,1", reorder(op(8, 2, 5), op(2, 5, 1)));
        assertEquals(1, recycled.size());
    }
}
