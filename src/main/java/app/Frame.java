/*
 * Passes an existing keyframe to its parent's constructor and adds nothing.
 */
package app;

import o.getPopupContext;

/** One keyframe of an animated value. */
public class Frame<T> extends getPopupContext<T> {
  public Frame(getPopupContext<T> keyframe) {
    super(keyframe);
  }
}
