/*
 * Extends Animatable with a callback base class whose start and end hooks do nothing unless
 * overridden.
 */
package app;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface CallbackAnimatable extends Animatable {
   public abstract static class AnimationCallback {
      public void onAnimationStart(Drawable drawable) {
      }

      public void onAnimationEnd(Drawable drawable) {
      }
   }
}
