/*
 * Routes React Native view property updates: the "type" property goes to the view manager's
 * setType, and every other name goes to the base delegate.
 */
package o;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

public class ViewManagerDelegateWrapper<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & TypePropertySetter<T>>
  extends BaseViewManagerDelegate<T, U>
{
  public ViewManagerDelegateWrapper(U paramU)
  {
    super(paramU);
  }
  
  @Override
  public void setProperty(T paramT, String paramString, Object paramObject)
  {
    if (!paramString.equals("type"))
    {
      super.setProperty(paramT, paramString, paramObject);
    }
    else
    {
      // The value is cast to String, so a non-string value throws ClassCastException.
      this.mViewManager.setType(paramT, (String)paramObject);
    }
  }
}
