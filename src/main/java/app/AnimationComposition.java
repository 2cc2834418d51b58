/*
 * Holds a start and an end frame, both passed unchanged to the superclass constructor.
 */
package app;

/** A loaded animation, as the app's shape parsers name it. */
public class AnimationComposition extends o.sort {
  public AnimationComposition(float startFrame, float endFrame) {
    super(startFrame, endFrame);
  }
}
