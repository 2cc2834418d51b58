/*
 * Setter contract for a switch view manager, one method per prop, each receiving the target view
 * and its value. Color props take a boxed Integer, so a null color can be passed.
 */
package o;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SwitchManagerInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  void setDisabled(T view, boolean value);
  void setOn(T view, boolean value);
  void setThumbColor(T view, Integer value);
  void setThumbTintColor(T view, Integer value);
  void setTrackColorForFalse(T view, Integer value);
  void setTrackColorForTrue(T view, Integer value);
  void setTrackTintColor(T view, Integer value);
  void setValue(T view, boolean value);
  void setNativeValue(T view, boolean value);
  void setEnabled(T view, boolean value);
}
