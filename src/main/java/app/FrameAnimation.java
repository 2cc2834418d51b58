/*
 * Narrows a keyframe animation's input to lists of Frame objects and adds nothing else.
 */
package app;

import java.util.List;
import o.KeyframeValueAnimation;

/** The animation of a value made of frames. */
public abstract class FrameAnimation<K, A> extends KeyframeValueAnimation<K, A> {
  protected FrameAnimation(List<? extends Frame<K>> frames) {
    super(frames);
  }
}
