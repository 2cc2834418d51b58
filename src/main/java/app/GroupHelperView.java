/*
 * Acts as a ConstraintLayout helper that reapplies its layout features to the views it references
 * when it is attached, when its visibility or elevation changes, and before each layout pass.
 * After layout it collapses its own solver widget to zero size, so the helper itself takes no
 * space.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public class GroupHelperView extends ConstraintHelper {
   public GroupHelperView(Context context) {
      super(context);
   }

   public GroupHelperView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   public GroupHelperView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
   }

   @Override
   protected void init(AttributeSet attributeSet) {
      super.init(attributeSet);
      // Turning off view measuring makes the helper report a zero measured size instead of
      // measuring like a normal view.
      this.mUseViewMeasure = false;
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.applyLayoutFeatures();
   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      // Reapplying after the change passes the new visibility on to the referenced views.
      this.applyLayoutFeatures();
   }

   @Override
   public void setElevation(float elevation) {
      super.setElevation(elevation);
      this.applyLayoutFeatures();
   }

   @Override
   public void updatePreLayout(ConstraintLayout container) {
      // Uses the container handed in by the layout pass.
      this.applyLayoutFeatures(container);
   }

   @Override
   public void updatePostLayout(ConstraintLayout container) {
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)this.getLayoutParams();
      // Zeroing width and height after layout keeps the helper's widget from occupying space.
      layoutParams.getConstraintWidget().setWidth(0);
      layoutParams.getConstraintWidget().setHeight(0);
   }
}
