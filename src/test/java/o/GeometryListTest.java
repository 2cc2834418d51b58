/*
 * Checks that the geometry containers hand out copies: clearing the list returned by getGeometries
 * or getPoints leaves the stored items unchanged, and GeometryList prints with a
 * GeometryCollection prefix.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class GeometryListTest {
  @Test
  public void geometryAndPointListsHandOutCopiesThatLeaveTheirItemsAlone() {
    PointList line = new PointList(List.of(new LatLng(1, 2)));
    GeometryList collection = new GeometryList(new ArrayList<>(List.of(line)));
    // Clearing the returned list must not reach the collection's own items.
    collection.getGeometries().clear();
    assertEquals(List.of(line), collection.getItems());
    assertEquals(true, collection.toString().startsWith("GeometryCollection{"));

    WeightedPointList points = new WeightedPointList(
        new ArrayList<>(List.of(new LatLng(1, 2))), new ArrayList<>(List.of(3.0)));
    points.getPoints().clear();
    assertEquals(List.of(new LatLng(1, 2)), points.getPoints());
  }
}
