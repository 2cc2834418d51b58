/*
 * A pair of callbacks for an image load, keyed by the controller's id string and typed by INFO.
 */
package o;

import android.graphics.drawable.Animatable;

/** Told of an image controller's load: the final image set, or the failure. */
public interface ControllerListener<INFO> {
    void onFinalImageSet(String id, INFO imageInfo, Animatable animatable);

    void onFailure(String id, Throwable throwable);
}
