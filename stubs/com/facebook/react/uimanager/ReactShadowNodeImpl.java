// Stand-in for React Native's ReactShadowNodeImpl (React Native is not served): a node of the
// layout tree with its React tag and computed size. No layout engine runs here: layout takes the
// style's width and height as they are.
package com.facebook.react.uimanager;

public class ReactShadowNodeImpl {
  private int reactTag;
  private float styleWidth;
  private float styleHeight;
  private float layoutWidth;
  private float layoutHeight;

  public int getReactTag() {
    return reactTag;
  }

  public void setReactTag(int reactTag) {
    this.reactTag = reactTag;
  }

  public void setStyleWidth(float width) {
    styleWidth = width;
  }

  public void setStyleHeight(float height) {
    styleHeight = height;
  }

  public void calculateLayout() {
    layoutWidth = styleWidth;
    layoutHeight = styleHeight;
  }

  public final float getLayoutWidth() {
    return layoutWidth;
  }

  public final float getLayoutHeight() {
    return layoutHeight;
  }

  /** Called after layout so that a node can queue updates of its native view. */
  public void onCollectExtraUpdates(UIViewOperationQueue uiViewOperationQueue) {}
}
