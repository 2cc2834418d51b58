/*
 * Keeps padding, measured size and measure-callback state for a helper widget that groups child
 * widgets. Reading from a container marks each non-null child as grouped, and contains tells
 * whether any child is in a given set.
 */
package app;

import java.util.HashSet;

public class VirtualGroup extends o.HelperWidget {
  private int paddingTop = 0;
  
  private int paddingBottom = 0;
  
  private int paddingLeft = 0;
  
  private int paddingRight = 0;
  
  private int paddingStart = 0;
  
  private int paddingEnd = 0;
  
  /**
   * The left and right getters report these resolved values, not the raw left, right, start and
   * end paddings stored above.
   */
  private int resolvedPaddingLeft = 0;
  
  private int resolvedPaddingRight = 0;
  
  private boolean needsCallback = false;
  
  private int measuredWidth = 0;
  
  private int measuredHeight = 0;
  
  /**
   * One params object per group, created with the group and reused for each measure rather than
   * made per call.
   */
  protected MeasureHelper.Params measure = new MeasureHelper.Params();
  
  MeasureHelper.Callback measurer = null;
  
  public int getPaddingTop() {
    return this.paddingTop;
  }
  
  public int getPaddingBottom() {
    return this.paddingBottom;
  }
  
  public int getPaddingLeft() {
    return this.resolvedPaddingLeft;
  }
  
  public int getPaddingRight() {
    return this.resolvedPaddingRight;
  }
  
  protected void setNeedsCallback(boolean needsCallback) {
    this.needsCallback = needsCallback;
  }
  
  public boolean needsCallback() {
    return this.needsCallback;
  }
  
  @Override
  public void read(o.getSubtitle container) {
    // The container argument is not consulted; reading only flags the group's children.
    captureWidgets();
  }
  
  // Marks every child widget as belonging to this group.
  public void captureWidgets() {
    // Only the first widgetCount slots of widgets are live; null slots are skipped rather than
    // flagged.
    for (int i = 0; i < this.widgetCount; i++) {
      LayoutWidget widget = this.widgets[i];
      if (widget != null)
        widget.setInGroup(true); 
    } 
  }
  
  public boolean contains(HashSet<LayoutWidget> widgetSet) {
    for (int i = 0; i < this.widgetCount; i++) {
      // Returns on the first child found in the set; a group with no children returns false.
      if (widgetSet.contains(this.widgets[i]))
        return true; 
    } 
    return false;
  }
}
