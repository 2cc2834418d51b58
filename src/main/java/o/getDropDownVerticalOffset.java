/*
 * Float interpolation helper.
 */
package o;

/** Number helpers of the animation runtime. */
public final class getDropDownVerticalOffset {
    private getDropDownVerticalOffset() {
    }

    public static float lerp(float start, float end, float progress) {
        // Progress 0 gives start and 1 gives end; lerp(10, 20, 0.25) is 12.5, and progress outside
        // 0..1 extrapolates.
        return start + progress * (end - start);
    }
}
