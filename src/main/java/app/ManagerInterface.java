package app;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

/**
 * Codegen prop-setter interface of a view manager whose props all go to the base view props.
 */
public interface ManagerInterface<T extends View> extends ViewManagerWithGeneratedInterface {
}
