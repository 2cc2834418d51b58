/*
 * Implementers apply a string value for the type prop to a view of type T.
 */
package o;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

/**
 * Codegen prop-setter interface of a view manager with a "type" prop.
 */
public interface TypePropertySetter<T extends View> extends ViewManagerWithGeneratedInterface {
    void setType(T view, String value);
}
