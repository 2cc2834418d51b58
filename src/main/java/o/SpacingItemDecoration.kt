/*
 * Each cell's offsets come from its adapter position and the state's item count. Neighbouring
 * cells each give divider / 2, so the gap between them is one divider.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of the two-row NPS grid: the divider between cells, and the side padding
 * before the first column and after the last.
 */
class SpacingItemDecoration(private val buttonSize: Int, private val divider: Int, private val padding: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        // Two rows: even positions on the top row, odd ones below, column = position / 2.
        val column = position / 2
        // With 11 items, (11 - 1) / 2 = 5, and position 10 is the only cell in that column.
        val lastColumn = (count - 1) / 2
        outRect.left = if (column == 0) padding else divider / 2
        outRect.right = if (column == lastColumn) padding else divider / 2
        // Only bottom-row cells get space above, so the two rows sit one divider apart.
        outRect.top = if (position % 2 == 0) 0 else divider
    }
}
