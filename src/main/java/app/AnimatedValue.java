/*
 * Implementers supply the frames, the static flag and createAnimation. The inherited
 * constructStyleForExtras just returns createAnimation().
 */
package app;

import java.util.List;
import o.onSetBackgroundDrawable;

/** An animatable value from its frames. */
public interface AnimatedValue<K, A> extends KeyframedValue<K, A> {
  List<Frame<K>> getFrames();

  boolean isStatic();

  FrameAnimation<K, A> createAnimation();

  @Override
  default onSetBackgroundDrawable<K, A> constructStyleForExtras() {
    return createAnimation();
  }
}
