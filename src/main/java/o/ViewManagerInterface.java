/*
 * Marker interface adding no members to React Native's ViewManagerWithGeneratedInterface.
 */
package o;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ViewManagerInterface extends ViewManagerWithGeneratedInterface {
}
