/*
 * An immutable coordinate pair; note that the constructor takes longitude before latitude.
 */
package app;

/** A geographic point, longitude first. */
public class Point {
    public final double longitude;
    public final double latitude;

    public Point(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
