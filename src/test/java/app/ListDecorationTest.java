/*
 * Checks a RecyclerView item decoration and a diff update callback under Robolectric. A small
 * adapter of four fixed-size views is laid out for real, so the decoration is asked for offsets of
 * actual child views. The diff test swaps the adapter's items and records which change
 * notifications reach an observer.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListDecorationTest {
    /**
     * Views are 50 by 50 and carry no data, since only positions and counts matter here.
     */
    static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c", "d"));

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static RecyclerView laidOut(Adapter adapter) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Exact 200 by 400 bounds leave room for all four 50-pixel rows, so getChildAt(0) to
        // getChildAt(3) are laid-out children.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 400);
        return list;
    }

    @Test
    public void spacesTheFirstSecondAndOtherItems() {
        RecyclerView list = laidOut(new Adapter());
        // The test expects left offsets of 16 for the first item, 26 for the second and 13 for
        // later ones, with a bottom of 13 on every item.
        ItemSpacingDecoration decoration = new ItemSpacingDecoration(8, 13, 16);
        int[] lefts = new int[3];
        for (int i = 0; i < 3; i++) {
            Rect out = new Rect();
            decoration.getItemOffsets(out, list.getChildAt(i), list, new RecyclerView.State());
            lefts[i] = out.left;
            assertEquals(13, out.bottom);
        }
        assertEquals(Arrays.toString(new int[]{16, 26, 13}), Arrays.toString(lefts));
    }

    @Test
    public void forwardsADiffToTheAdapter() {
        Adapter adapter = new Adapter();
        laidOut(adapter);
        final List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("insert " + positionStart + "," + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                events.add("remove " + positionStart + "," + itemCount);
            }
        });
        // The old list is copied so it outlives the clear below while the diff callback still
        // refers to it.
        final List<String> before = new ArrayList<>(adapter.items);
        final List<String> after = Arrays.asList("a", "c", "d", "e");
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            public int getOldListSize() { return before.size(); }
            public int getNewListSize() { return after.size(); }
            public boolean areItemsTheSame(int o, int n) { return before.get(o).equals(after.get(n)); }
            // Contents always match, so only inserts and removals can come out of the diff.
            public boolean areContentsTheSame(int o, int n) { return true; }
        });
        // The adapter holds the new list before dispatch, so its count already agrees with the
        // notifications.
        adapter.items.clear();
        adapter.items.addAll(after);
        diff.dispatchUpdatesTo(new RecyclerUpdateCallback(adapter));
        // DiffUtil dispatches from the end backwards: e is inserted at 4 first, then b is removed
        // at 1, with positions still counted in the old list.
        assertEquals(Arrays.asList("insert 4,1", "remove 1,1"), events);
    }
}
