/*
 * Wraps ConstraintLayout's CurveFit behind a factory method and keeps the built curve in one
 * field.
 */
package o;

/** A curve fitted through keyframe values (ConstraintLayout's motion curve fitting). */
public final class CurveFit {
    private final androidx.constraintlayout.motion.utils.CurveFit fit;

    private CurveFit(androidx.constraintlayout.motion.utils.CurveFit fit) {
        this.fit = fit;
    }

    /** A spline (0), linear (1) or constant (2) curve through the values at the given times. */
    public static CurveFit create(int type, double[] times, double[][] values) {
        // values holds one row for each entry in times.
        return new CurveFit(androidx.constraintlayout.motion.utils.CurveFit.get(type, times, values));
    }

    /** The curve's values at the given time. */
    public void getPos(double time, double[] out) {
        // Fills out in place rather than allocating, so out needs one slot for each value column.
        fit.getPos(time, out);
    }
}
