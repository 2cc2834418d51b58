/*
 * Compares two map bounds on four measures: center latitude, center longitude, latitude span and
 * longitude span. Each is checked against a threshold taken from the smaller box, and nothing is
 * kept between calls.
 */
package o;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stateless helper that decides whether two map bounds differ enough to matter.
 */
public class LatLngBoundsUtils {

    /**
     * Returns whether the boundaries provided differ significantly.
     *
     * @param bounds1 A LatLngBounds instance to compare against bounds2
     * @param bounds2 A LatLngBounds instance to compare against bounds1
     * @return true if the centers' latitude or longitude, or the latitude or longitude spans,
     *         differ significantly; false otherwise
     */
    public static boolean differsSignificantly(LatLngBounds bounds1, LatLngBounds bounds2) {
        // Neither argument may be null; a null bounds throws NullPointerException here.
        LatLng center1 = bounds1.getCenter();
        double center1Latitude = center1.latitude;
        double center1Longitude = center1.longitude;
        double northeast1Latitude = bounds1.northeast.latitude;
        double southwest1Latitude = bounds1.southwest.latitude;
        double northeast1Longitude = bounds1.northeast.longitude;
        double southwest1Longitude = bounds1.southwest.longitude;

        // The second box is unpacked the same way, so each check below can pair a value with its
        // counterpart.
        LatLng center2 = bounds2.getCenter();
        double center2Latitude = center2.latitude;
        double center2Longitude = center2.longitude;
        double northeast2Latitude = bounds2.northeast.latitude;
        double southwest2Latitude = bounds2.southwest.latitude;
        double northeast2Longitude = bounds2.northeast.longitude;
        double southwest2Longitude = bounds2.southwest.longitude;

        // Thresholds scale with the smaller box, so tighter views react to smaller shifts. With
        // latitude spans 10 and 5, the threshold is 5 / 2560 ≈ 0.00195 degrees.
        double latThreshold = latitudeThreshold(bounds1, bounds2);
        // Longitude gets its own threshold from longitude spans, so a wide but short box can be
        // strict on latitude and loose on longitude.
        double lonThreshold = longitudeThreshold(bounds1, bounds2);

        // Any one of the four checks exceeding its threshold is enough; identical bounds never
        // differ.
        return exceeds(center1Latitude, center2Latitude, latThreshold)
                || exceeds(center1Longitude, center2Longitude, lonThreshold)
                || exceeds(northeast1Latitude - southwest1Latitude, northeast2Latitude - southwest2Latitude,
                latThreshold)
                || exceeds(northeast1Longitude - southwest1Longitude, northeast2Longitude
                - southwest2Longitude, lonThreshold);
    }

    /**
     * Also used for longitudes and spans. A difference exactly equal to the threshold does not
     * count.
     */
    private static boolean exceeds(
            double lat1, double lat2, double latThreshold) {
        // The difference is taken absolute, so argument order does not matter, and NaN in either
        // value yields false. For example, centers at 10 and 10.003 with threshold 0.00195 differ
        // by 0.003, so this returns true.
        return Math.abs(lat1 - lat2) > latThreshold;
    }

    /**
     * Taking spans absolute gives the same threshold whichever corner holds the larger value.
     */
    private static double latitudeThreshold(LatLngBounds bounds1, LatLngBounds bounds2) {
        double latSpan1 = Math.abs(bounds1.northeast.latitude - bounds1.southwest.latitude);
        double latSpan2 = Math.abs(bounds2.northeast.latitude - bounds2.southwest.latitude);
        // If either box has zero span, the threshold is zero and any difference at all is
        // reported.
        return Math.min(latSpan1, latSpan2) / COMPARISON_TOLERANCE;
    }

    /**
     * The same rule applies on longitude: spans 40 and 20 give 20 / 2560 = 0.0078125 degrees.
     */
    private static double longitudeThreshold(LatLngBounds bounds1, LatLngBounds bounds2) {
        double lonSpan1 = Math.abs(bounds1.northeast.longitude - bounds1.southwest.longitude);
        double lonSpan2 = Math.abs(bounds2.northeast.longitude - bounds2.southwest.longitude);
        return Math.min(lonSpan1, lonSpan2) / COMPARISON_TOLERANCE;
    }

    /**
     * Divisor applied to the smaller span to get the comparison threshold.
     */
    private static final double COMPARISON_TOLERANCE = 2560;
}
