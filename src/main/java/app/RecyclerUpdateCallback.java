/*
 * Passes list-diff callbacks straight to the matching RecyclerView adapter notify methods. Each
 * insert, remove, move or change reaches the adapter as a targeted range update instead of a full
 * refresh.
 */
package app;

public final class RecyclerUpdateCallback implements androidx.recyclerview.widget.ListUpdateCallback {

    private final androidx.recyclerview.widget.RecyclerView.Adapter adapter;

    public RecyclerUpdateCallback(
            androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        this.adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int position, int toPosition) {
        this.adapter.notifyItemMoved(position, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload is forwarded unchanged, so the adapter can do a partial rebind instead of a
        // full one.
        this.adapter.notifyItemRangeChanged(position, count, payload);
    }
}
