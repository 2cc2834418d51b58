package app;

import android.content.Context;
import android.util.AttributeSet;

public class GroupHelperView extends ConstraintHelperView {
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
      this.usesViewMeasure = false;
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Referenced views are refreshed once attached, and again after each visibility or elevation
      // change below.
      this.refreshReferencedViews();
   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      this.refreshReferencedViews();
   }

   @Override
   public void setElevation(float elevation) {
      super.setElevation(elevation);
      this.refreshReferencedViews();
   }

   @Override
   protected void beforeLayout(ConstraintContainerLayout container) {
      // This runs before layout, so referenced views are updated before positions are solved.
      this.applyToReferencedViews(container);
   }

   @Override
   public void afterLayout(ConstraintContainerLayout container) {
      // After layout the group's own widget is sized to zero, so it takes up no space.
      ConstraintContainerLayout.LayoutParams layoutParams = (ConstraintContainerLayout.LayoutParams)this.getLayoutParams();
      layoutParams.widget.setWidth(0);
      layoutParams.widget.setHeight(0);
   }
}
