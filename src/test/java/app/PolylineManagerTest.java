/*
 * Checks that PolylineManager routes polyline clicks to the collection that added the line, and
 * stops routing them once the line is deleted. The map delegate and the drawn polyline are dynamic
 * proxies that log their calls, so no real map is needed.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.maps.zzap;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolylineManagerTest {
  /** The map's drawing side, which the maps SDK gets from Play services, records its calls. */
  public static <T> T recorder(Class<T> type, List<String> calls, Object returned) {
    // Primitive returns get default values, because a proxy handler returning null for a primitive
    // type throws; other types get returned when it fits, else null.
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
      // Void methods are logged with a void prefix so the test can tell effects from queries.
      calls.add(m.getReturnType() == void.class ? "void " + m.getName() : m.getName());
      Class<?> r = m.getReturnType();
      return r == boolean.class ? false : r == int.class ? 0 : r == float.class ? 0f
          : r.isInstance(returned) ? returned : null;
    }));
  }

  @Test
  public void clicksReachTheCollectionThatAddedThePolylineUntilItIsDeleted() {
    List<String> calls = new ArrayList<>();
    List<String> drawnCalls = new ArrayList<>();
    zzap drawn = recorder(zzap.class, drawnCalls, null);
    // Building the manager registers it as the map's polyline click listener.
    PolylineManager manager = new PolylineManager(new GoogleMap(recorder(IGoogleMapDelegate.class, calls, drawn)));
    assertTrue(calls.contains("void setOnPolylineClickListener"));
    PolylineManager.PolylineCollection collection = manager.createCollection();
    List<Polyline> clicked = new ArrayList<>();
    collection.setOnPolylineClickListener(clicked::add);

    // Any delegate method whose return type fits drawn returns it, so the new line is backed by a
    // recording proxy.
    Polyline line = collection.addPolyline(new PolylineOptions());
    manager.onPolylineClick(line);
    assertEquals(List.of(line), clicked);
    assertTrue(collection.deletePolyline(line));
    // Deleting the line makes at least one void call on its drawn object.
    assertTrue(drawnCalls.stream().anyMatch(c -> c.startsWith("void ")));
    manager.onPolylineClick(line);
    assertEquals(1, clicked.size());
    // A line already deleted is not found again.
    assertFalse(collection.deletePolyline(line));
  }
}
