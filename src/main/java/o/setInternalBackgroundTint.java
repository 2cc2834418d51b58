/*
 * Base of float animations whose keyframe type and output type are both Float.
 */
package o;

import java.util.List;

/** An animated number, whose keyframes hold the same type as its value. */
public abstract class setInternalBackgroundTint extends onSetBackgroundDrawable<Float, Float> {
    setInternalBackgroundTint(List<? extends getPopupContext<Float>> keyframes) {
        super(keyframes);
    }
}
