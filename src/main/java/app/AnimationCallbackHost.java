/*
 * Callbacks subclass AnimationCallback and override onAnimationEnd only as needed, since its
 * default does nothing. The method receives the finished drawable.
 */
package app;

import android.graphics.drawable.Drawable;

/** An animated drawable that tells registered callbacks when its animation ends. */
public interface AnimationCallbackHost {
    abstract class AnimationCallback {
        public void onAnimationEnd(Drawable drawable) {
        }
    }

    void registerAnimationCallback(AnimationCallback callback);
}
