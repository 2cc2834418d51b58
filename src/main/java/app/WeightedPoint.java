/*
 * Pairs a map position with a weight, both set once in the constructor and read through getters;
 * the intensity is kept exactly as given.
 */
package app;

import com.google.android.gms.maps.model.LatLng;

/**
 * A heatmap point: where it is and how much it weighs.
 */
public class WeightedPoint {
    private final LatLng latLng;
    private final double intensity;

    public WeightedPoint(LatLng latLng, double intensity) {
        this.latLng = latLng;
        this.intensity = intensity;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public double getIntensity() {
        return intensity;
    }
}
