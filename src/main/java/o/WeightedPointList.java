/*
 * Point list that also holds a weight for each point, and returns a fresh copy of its points from
 * both getters.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class WeightedPointList extends PointList{
    private final ArrayList<Double> weights;

    @Override
    public Object getPointsObject() {
       return this.copyPoints();
    }

    @Override
    public List getPoints() {
        return this.copyPoints();
    }

    public WeightedPointList(ArrayList<LatLng> points, ArrayList<Double> weights) {
        super(points);
        this.weights = weights;
    }
    /**
     * Each call builds a new ArrayList, so changing the returned list leaves the superclass's
     * stored list unchanged.
     */
    public ArrayList<LatLng> copyPoints(){
        List<LatLng> x = super.getPoints();
        return new ArrayList<>(x);
    }

}
