/*
 * An AnimationComposition built from a start frame and an end frame.
 */
package o;

/** A loaded animation, as the shape layer names it. */
public class Sort extends app.AnimationComposition {
    public Sort(float startFrame, float endFrame) {
        super(startFrame, endFrame);
    }
}
