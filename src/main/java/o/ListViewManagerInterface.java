/*
 * Setter contract a React Native view manager implements for list view props. Each method receives
 * the target view and that prop's new value.
 */
package o;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ListViewManagerInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  void setDisableAutoLayout(T view, boolean value);
  void setEnableInstrumentation(T view, boolean value);
  void setHorizontal(T view, boolean value);
  void setRenderAheadOffset(T view, double value);
  void setScrollOffset(T view, double value);
  void setWindowSize(T view, double value);
}
