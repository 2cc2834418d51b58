/*
 * Marks a view manager for View subtype T and adds no methods.
 */
package o;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface GeneratedViewManager<T extends View> extends ViewManagerWithGeneratedInterface { }
