/*
 * Wires a GroundOverlayController to a GoogleMap whose delegate is a recording proxy, then adds an
 * overlay through a collection. It checks that a click is routed to that collection's listener,
 * that removal calls into the drawn overlay, and that clicks after removal are no longer
 * delivered.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.PolylineManagerTest;
import com.google.android.gms.internal.maps.zzv;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroundOverlayControllerTest {
  @Test
  public void clicksReachTheOverlaysCollectionAndRemovalTakesItOffTheMap() {
    List<String> calls = new ArrayList<>();
    List<String> drawnCalls = new ArrayList<>();
    zzv drawn = PolylineManagerTest.recorder(zzv.class, drawnCalls, null);
    GroundOverlayController controller = new GroundOverlayController(
        new GoogleMap(PolylineManagerTest.recorder(IGoogleMapDelegate.class, calls, drawn)));
    GroundOverlayController.Collection collection = controller.newCollection();
    List<GroundOverlay> clicked = new ArrayList<>();
    collection.setOnGroundOverlayClickListener(clicked::add);

    GroundOverlay overlay = collection.addGroundOverlay(new GroundOverlayOptions());
    controller.onGroundOverlayClick(overlay);
    assertEquals(List.of(overlay), clicked);
    assertTrue(collection.removeGroundOverlay(overlay));
    // Removal reaches the map-side overlay: at least one void method was recorded on it.
    assertTrue(drawnCalls.stream().anyMatch(c -> c.startsWith("void ")));
    // After removal the controller no longer routes this overlay to the collection, so the click
    // count stays at one.
    controller.onGroundOverlayClick(overlay);
    assertEquals(1, clicked.size());
  }
}
