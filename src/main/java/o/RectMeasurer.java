/*
 * Single-method contract that turns a RectF into one float measurement.
 */
package o;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF rectF);
}
