package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

/** A helper class for handling the expandable state with a View. */
public final class ExpandableStateHolder {

  private final View view;

  private boolean expanded = false;

  private int expandedComponentId = 0;

  /**
   * The argument must also be a View, or the cast throws ClassCastException.
   */
  public ExpandableStateHolder(ExpandableWidget view) {
    this.view = (View) view;
  }

  /** Returns {@code true} if the view is expanded. */
  public boolean isExpanded() {
    return expanded;
  }

  /** Returns the extra bundle data to save for a View's instance state. */
  public Bundle onSaveInstanceState() {
    Bundle bundle = new Bundle();
    // These keys must match those read in onRestoreInstanceState.
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", expandedComponentId);
    return bundle;
  }

  /** Restores the View's state from a Bundle. */
  public void onRestoreInstanceState(Bundle bundle) {
    // Missing keys fall back to collapsed and a hint of 0.
    expanded = bundle.getBoolean("expanded", false);
    expandedComponentId = bundle.getInt("expandedComponentIdHint", 0);
    if (expanded) {
      // Only an expanded state is pushed to the parent; a collapsed restore does nothing further.
      refreshCoordinator();
    }
  }

  public void setExpandedComponentIdHint(int expandedComponentId) {
    this.expandedComponentId = expandedComponentId;
  }

  public int getExpandedComponentIdHint() {
    return expandedComponentId;
  }

  private void refreshCoordinator() {
    ViewParent parent = view.getParent();
    // Only a direct CoordinatorLayout parent is handled; any other parent is ignored.
    if (parent instanceof CoordinatorLayout) {
      CoordinatorLayout cl = (CoordinatorLayout) parent;
      cl.dispatchDependentViewsChanged(view);
    }
  }
}
