/*
 * Holds the LatLng list it was given without copying it, and returns that same list from both
 * getPoints and getPointsObject.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** A shape given by a list of points. */
public class PointList implements Geometry {
    private final List<LatLng> points;

    public PointList(List<LatLng> points) {
        this.points = points;
    }

    public List getPoints() {
        return points;
    }

    public Object getPointsObject() {
        return points;
    }
}
