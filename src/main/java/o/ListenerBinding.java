/*
 * Shows an image result on a drawable target, and a Factory creates one binding per target and
 * result pair.
 */
package o;

public final class ListenerBinding
  implements ResultBinding
{
  private final ImageResult listener;
  private final DrawableTarget view;
  
  public ListenerBinding(DrawableTarget paramDrawableTarget, ImageResult paramImageResult)
  {
    this.view = paramDrawableTarget;
    this.listener = paramImageResult;
  }
  
  @Override
  public void apply()
  {
    // Loaded results show their drawable and fallback results show theirs; any other result type
    // leaves the target untouched.
    if ((this.listener instanceof LoadedImageResult))
    {
      this.view.showLoaded(((LoadedImageResult)this.listener).getDrawable());
      return;
    }
    if ((this.listener instanceof FallbackImageResult))
    {
      this.view.showFallback(this.listener.getDrawable());
      return;
    }
  }
  
  public static final class Factory
    implements ResultBinding.Factory
  {
    @Override
    public ResultBinding create(DrawableTarget paramDrawableTarget, ImageResult paramImageResult)
    {
      return new ListenerBinding(paramDrawableTarget, paramImageResult);
    }
    
    @Override
    public boolean equals(Object paramObject)
    {
      // Every Factory equals every other, and hashing by class keeps hashCode consistent with
      // that.
      return paramObject instanceof Factory;
    }
    
    @Override
    public int hashCode()
    {
      return getClass().hashCode();
    }
  }
}
