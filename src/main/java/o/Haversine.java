/*
 * Haversine helpers on angles in radians: hav(x) = sin²(x/2), inverseHav reverses it, and
 * centralAngleTerm gives the haversine of the angle between two points.
 */
package o;

import static java.lang.Math.asin;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

class Haversine {
    static double hav(double x) {
        double sinHalf = sin(x * 0.5d);
        return sinHalf * sinHalf;
    }

    static double inverseHav(double h) {
        return 2.0d * asin(sqrt(h));
    }

    static double centralAngleTerm(double lat1, double lat2, double deltaLng) {
        return hav(lat1 - lat2) + hav(deltaLng) * cos(lat1) * cos(lat2);
    }
}
