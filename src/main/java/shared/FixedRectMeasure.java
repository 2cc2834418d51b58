/*
 * Supplies one constant measurement for any rectangle. Two instances are equal when their stored
 * floats compare equal, and the hash comes from the boxed float.
 */
package shared;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedRectMeasure implements o.RectMeasurer {
    private final float value;

    public FixedRectMeasure(float f) {
        this.value = f;
    }

    @Override
    public float measure(RectF rectF) {
        // The rectangle argument is never read, so every input yields the same value.
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FixedRectMeasure)) {
            return false;
        }
        FixedRectMeasure other = (FixedRectMeasure) object;
        if (this.value != other.value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.value)});
    }
}
