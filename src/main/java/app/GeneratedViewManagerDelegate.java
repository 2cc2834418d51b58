/*
 * Exposes a React Native view-manager delegate for views of type T whose manager U is both a
 * BaseViewManager and a ManagerInterface; property handling stays in the base delegate.
 */
package app;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

public class GeneratedViewManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & ManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public GeneratedViewManagerDelegate(U manager) {
    super(manager);
  }
  
  @Override
  public void setProperty(T view, String propName, Object value) {
    // Every property name, known or not, goes to the base delegate, so this class adds no property
    // cases of its own.
    super.setProperty(view, propName, value);
  }
}
