/*
 * Copies each child's setActivitySorter into ConstraintLayout's constrainedWidth just before every
 * measure, so code can change the flag on the params and have it apply on the next layout pass.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A constraint layout whose children's params (asInterface) say in setActivitySorter whether a
 * child's width is held to its constraints.
 */
public class onNavigationItemSelected extends ConstraintLayout {
    public onNavigationItemSelected(Context context) {
        super(context);
    }

    public onNavigationItemSelected(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public asInterface generateLayoutParams(AttributeSet attrs) {
        // Params inflated from XML take their starting setActivitySorter from the constrainedWidth
        // that the XML attributes set.
        return new asInterface(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Params made in code start with setActivitySorter false, so their width is not
        // constrained unless code sets the flag.
        return new asInterface(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children whose params are of some other type keep whatever constrainedWidth they
            // already have.
            if (child.getLayoutParams() instanceof asInterface) {
                asInterface params = (asInterface) child.getLayoutParams();
                params.constrainedWidth = params.setActivitySorter;
            }
        }
        // The copy must come before super.onMeasure, which measures with constrainedWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class asInterface extends ConstraintLayout.LayoutParams {
        /** Whether the width is held to the constraints. */
        public boolean setActivitySorter;

        public asInterface(Context context, AttributeSet attrs) {
            super(context, attrs);
            setActivitySorter = constrainedWidth;
        }

        public asInterface(int width, int height) {
            super(width, height);
        }
    }
}
