/*
 * A layout shadow node that passes its computed width and height to its native view whenever extra
 * updates are collected.
 */
package o;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.UIViewOperationQueue;

import java.util.HashMap;

public class LayoutSizeShadowNode extends LayoutShadowNode {
    @Override // com.facebook.react.uimanager.ReactShadowNodeImpl
    public void onCollectExtraUpdates(UIViewOperationQueue queue) {
        // The base class runs first, so its own extra updates are still queued.
        super.onCollectExtraUpdates(queue);
        HashMap extraData = new HashMap();
        extraData.put("width", Float.valueOf(getLayoutWidth()));
        extraData.put("height", Float.valueOf(getLayoutHeight()));
        // The React tag identifies which view receives the size map.
        queue.enqueueUpdateExtraData(getReactTag(), extraData);
    }
}
