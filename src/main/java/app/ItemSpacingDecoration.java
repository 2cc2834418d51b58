/*
 * Spaces RecyclerView items horizontally: the first item gets edge spacing, the second a blended
 * gap and the rest plain spacing, with the same bottom spacing for every item.
 */
package app;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
   private final int leadingSpacing;
   private final int spacing;
   private final int edgeSpacing;

   public ItemSpacingDecoration(int leadingSpacing, int spacing, int edgeSpacing) {
      this.leadingSpacing = leadingSpacing;
      this.spacing = spacing;
      this.edgeSpacing = edgeSpacing;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view);
      // For the second item, edgeSpacing 16, leadingSpacing 24 and spacing 8 give 16 + (24 + 8) /
      // 2 = 32, using integer division. A view with no adapter position (-1) gets plain spacing.
      outRect.left = this.isFirstItem(position) ? this.edgeSpacing : (this.isSecondItem(position) ? this.edgeSpacing + (this.leadingSpacing + this.spacing) / 2 : this.spacing);
      outRect.bottom = this.spacing;
   }

   private final boolean isSecondItem(int position) {
      return position == 1;
   }

   private final boolean isFirstItem(int position) {
      return position == 0;
   }
}
