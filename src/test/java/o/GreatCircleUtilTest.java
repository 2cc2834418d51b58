/*
 * Checks GreatCircleUtil.interpolate along the equator, across the pole, and for coincident
 * points.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import org.junit.Test;

public class GreatCircleUtilTest {
  @Test
  public void interpolatesAlongTheGreatCircle() {
    LatLng mid = GreatCircleUtil.interpolate(new LatLng(0, 0), new LatLng(0, 90), 0.5);
    assertEquals(0, mid.latitude, 1e-9);
    assertEquals(45, mid.longitude, 1e-9);
    // Over the pole: the great circle from (45, 0) to (45, 180) passes (90, *).
    assertEquals(90, GreatCircleUtil.interpolate(new LatLng(45, 0), new LatLng(45, 180), 0.5).latitude, 1e-6);
  }

  @Test
  public void nearlyTheSamePointsAreInterpolatedLinearly() {
    // Identical endpoints are interpolated linearly, so any fraction, here 0.3, gives back (10,
    // 20) to within 1e-12.
    LatLng p = GreatCircleUtil.interpolate(new LatLng(10, 20), new LatLng(10, 20), 0.3);
    assertEquals(10, p.latitude, 1e-12);
    assertEquals(20, p.longitude, 1e-12);
  }
}
