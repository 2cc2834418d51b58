/*
 * Routes React Native props to a view manager. placementID goes to the manager's setPlacementID,
 * and every other prop falls through to the base delegate.
 */
package o;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

public class SwitchManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & PlacementManager<T>> extends BaseViewManagerDelegate<T, U> {
    public SwitchManagerDelegate(U viewManager) {
        super(viewManager);
    }

    @Override
    public void setProperty(T view, String propName, Object value) {
        switch (propName) {
            // A null value passes through as null. Any non-null value must be a String, or the
            // cast throws ClassCastException.
            case "placementID":
                (this.mViewManager).setPlacementID(view, value == null ? null : ((String) value));
                break;
            default:
                super.setProperty(view, propName, value);
        }
    }
}
