/*
 * Computes points along the great circle between two coordinates: interpolate converts both to
 * radians, gets their central angle from angleBetween, then blends the two unit vectors with
 * spherical-linear weights.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

public class GreatCircleUtil {
    /**
     * Interpolates along the great circle between two points; falls back to linear
     * interpolation when the points nearly coincide.
     */
    public static LatLng interpolate(LatLng startPos, LatLng endPos, double proportion) {
        double startLat = Math.toRadians(startPos.latitude);
        double startLng = Math.toRadians(startPos.longitude);
        double endLat = Math.toRadians(endPos.latitude);
        double endLng = Math.toRadians(endPos.longitude);
        double cosStartLat = Math.cos(startLat);
        double cosEndLat = Math.cos(endLat);
        double angularDist = angleBetween(startPos, endPos);
        double sinAngularDist = Math.sin(angularDist);
        // A near-zero sine means the points nearly coincide or are antipodal, where dividing would
        // blow up, so plain degree interpolation is used: proportion 0.5 between (0,0) and
        // (0,0.00001) gives (0,0.000005).
        if (sinAngularDist < 1.0E-6d) {
            return new LatLng(startPos.latitude + ((endPos.latitude - startPos.latitude) * proportion), startPos.longitude + (proportion * (endPos.longitude - startPos.longitude)));
        }
        // Proportion 0 gives a=1, b=0 (the start) and proportion 1 gives a=0, b=1 (the end).
        double a = Math.sin((1.0d - proportion) * angularDist) / sinAngularDist;
        double b = Math.sin(proportion * angularDist) / sinAngularDist;
        double x = (a * cosStartLat * Math.cos(startLng)) + (cosEndLat * b * Math.cos(endLng));
        double y = (a * cosStartLat * Math.sin(startLng)) + (cosEndLat * b * Math.sin(endLng));
        // Latitude is atan2 of z over the non-negative horizontal length, so it stays within ±90;
        // longitude from atan2(y, x) stays within ±180.
        return new LatLng(Math.toDegrees(Math.atan2((Math.sin(endLat) * b) + (Math.sin(startLat) * a), Math.sqrt((x * x) + (y * y)))), Math.toDegrees(Math.atan2(y, x)));
    }

    static double angleBetween(LatLng start, LatLng end) {
        return angleBetween(Math.toRadians(start.latitude), Math.toRadians(start.longitude), Math.toRadians(end.latitude), Math.toRadians(end.longitude));
    }

    private static double angleBetween(double lat1, double lng1, double lat2, double lng2) {
        return Haversine.inverseHav(Haversine.centralAngleTerm(lat1, lat2, lng1 - lng2));
    }
}
