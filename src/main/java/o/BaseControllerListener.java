/*
 * A no-op listener: both callbacks are empty, so a subclass overrides only the event it needs.
 */
package o;

import android.graphics.drawable.Animatable;

/** A controller listener that does nothing unless a subclass says. */
public class BaseControllerListener<INFO> implements ControllerListener<INFO> {
    @Override
    public void onFinalImageSet(String id, INFO imageInfo, Animatable animatable) {
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
    }
}
