/*
 * getMatrix returns the same mutable instance every time, so edits to it persist.
 */
package o;

import android.graphics.Matrix;

/** A layer's transform: the matrix that places its content. */
public class LayerTransform {
    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }
}
