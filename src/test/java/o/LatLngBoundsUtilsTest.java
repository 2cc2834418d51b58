/*
 * Checks when two map bounds count as significantly different, using a 10-degree square as the
 * current view.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import org.junit.Test;

public class LatLngBoundsUtilsTest {
  private static LatLngBounds box(double south, double west, double north, double east) {
    return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
  }

  @Test
  public void boundsDifferWhenCentreOrSpanMovesPastTheSmallerSpanOver2560() {
    LatLngBounds view = box(0, 0, 10, 10);
    // Per the test's name, the tolerance is the smaller span over 2560, that is 10/2560 ≈ 0.0039
    // degrees. A 0.001 shift stays inside it, while a 0.01 northward move of the centre and a 0.01
    // widening of the span both exceed it.
    assertFalse(LatLngBoundsUtils.differsSignificantly(view, box(0.001, 0.001, 10.001, 10.001)));
    assertTrue(LatLngBoundsUtils.differsSignificantly(view, box(0.01, 0, 10.01, 10)));
    assertTrue(LatLngBoundsUtils.differsSignificantly(view, box(0, -0.005, 10, 10.005)));
  }
}
