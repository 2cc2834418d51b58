/*
 * Adapts a ViewGroup's overlay to the ViewContainerOverlay interface, so callers can attach and
 * detach drawables and views drawn above the group without touching ViewGroupOverlay directly.
 */
package app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class OverlayWrapper implements ViewContainerOverlay {
  private final ViewGroupOverlay overlay;
  
  OverlayWrapper(ViewGroup group) {
    // The overlay is fetched once here; each later call goes to this same overlay, so the wrapper
    // stays tied to the group it was built with.
    this.overlay = group.getOverlay();
  }
  
  @Override
  public void addDrawable(Drawable drawable) {
    this.overlay.add(drawable);
  }
  
  @Override
  public void removeDrawable(Drawable drawable) {
    this.overlay.remove(drawable);
  }
  
  @Override
  public void addView(View view) {
    this.overlay.add(view);
  }
  
  @Override
  public void removeView(View view) {
    this.overlay.remove(view);
  }
}
