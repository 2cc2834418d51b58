/*
 * Maps an array of source values to a destination array and returns the result.
 */
package o;

public interface PointTransform {
   float[] execute(float[] src, float[] dst);
}
