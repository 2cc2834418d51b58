/*
 * Stores a composition's first and last frame and maps frames onto that span.
 */
package o;

/** A loaded animation: its frame range, which keyframes' frames are placed in. */
public class sort {
    private final float startFrame;
    private final float endFrame;

    public sort(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** Where a frame falls in the animation, from 0 at its start to 1 at its end. */
    public float progressOf(float frame) {
        // Example: start 0, end 60 and frame 30 give 0.5. Frames outside the range give values
        // below 0 or above 1.
        return (frame - startFrame) / (endFrame - startFrame);
    }
}
