/*
 * Base load target that keeps the LoadRequest handed to it and ignores every lifecycle and load
 * callback, so subclasses override only the callbacks they need. It also declares a small
 * interface for setting start and end drawables.
 */
package o;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class DrawableTarget<Z>
  implements LoadTarget<Z>
{
  /**
   * Set through setRequest and returned as is by getRequest; null until setRequest is first
   * called.
   */
  private LoadRequest request;
  
  @Override
  public LoadRequest getRequest()
  {
    return this.request;
  }
  
  @Override
  public void onDestroy() {}
  
  @Override
  public void onLoadCleared(Drawable placeholder) {}
  
  @Override
  public void onLoadFailed(Drawable errorDrawable) {}
  
  @Override
  public void onLoadStarted(Drawable placeholder) {}
  
  @Override
  public void onStart() {}
  
  @Override
  public void onStop() {}
  
  @Override
  public void setRequest(LoadRequest request)
  {
    this.request = request;
  }

  interface StartEndDrawables
  {
      void setEndDrawable(final Drawable drawable);
    
      void setStartDrawable(final Drawable drawable);
  }
}
