/*
 * Geometry exposing LatLng coordinates as one point list and as per-polygon lists.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface PolygonSource<T> extends Geometry {
    List<LatLng> getPoints();

    List<List<LatLng>> getPolygons();
}
