/*
 * Mutable pair of double coordinates, x then y, set together.
 */
package o;

class DoublePoint {
    double x;
    double y;

    DoublePoint(double d, double d2) {
        this.x = d;
        this.y = d2;
    }
}
