/*
 * Lets generated React Native code set the placementID prop on a view of type T by calling
 * setPlacementID with the string value.
 */
package o;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

/**
 * Codegen prop-setter interface of a view manager with a "placementID" prop.
 */
public interface PlacementManager<T extends View> extends ViewManagerWithGeneratedInterface {
    void setPlacementID(T view, String value);
}
