/*
 * Builds a HeatmapLayer with weighted points and a two-stop gradient, adds it to a GoogleMap made
 * from recording proxies, and checks that a tile overlay was added. It then decodes tiles from the
 * overlay's provider and checks pixel colours and the NO_TILE answer at zoom 5. Finally it checks
 * that new points make the overlay's tile cache get cleared.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import com.google.android.gms.internal.maps.zzau;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeatmapLayerTest {
  /**
   * Tile data holds encoded image bytes, which are decoded back into a Bitmap here.
   */
  private static Bitmap draw(TileProvider provider, int x, int y, int zoom) {
    Tile tile = provider.getTile(x, y, zoom);
    return BitmapFactory.decodeByteArray(tile.data, 0, tile.data.length);
  }

  @Test
  public void weightedPointsAreDrawnIntoTheTilesOfTheOverlayOnTheMap() {
    HeatmapLayer layer = new HeatmapLayer(RuntimeEnvironment.getApplication());
    // (0, 0) lies at the corner of the four zoom-1 tiles: (256, 256) in tile (0, 0) is beside it.
    layer.setPoints(new WeightedPoint[] {new WeightedPoint(new LatLng(0, 0), 1)});
    layer.setGradient(new HeatmapGradient(new int[] {Color.BLUE, Color.RED}, new float[] {0.5f, 1f}));
    List<String> calls = new ArrayList<>();
    // Both recorders log into the same calls list, so one list shows the calls made on the map and
    // on the overlay.
    zzau drawn = PolylineManagerTest.recorder(zzau.class, calls, null);
    layer.addToMap(new GoogleMap(PolylineManagerTest.recorder(IGoogleMapDelegate.class, calls, drawn)));
    assertTrue(calls.contains("addTileOverlay"));
    TileProvider provider = layer.getOverlayOptions().getTileProvider();

    Bitmap tile = draw(provider, 0, 0, 1);
    // The one point is the highest intensity: red, the gradient's last colour.
    int peak = tile.getPixel(255, 255);
    assertTrue(Color.red(peak) > 230 && Color.blue(peak) < 25);
    // A pixel far from the point stays fully transparent.
    assertEquals(Color.TRANSPARENT, tile.getPixel(10, 10));
    // At zoom 5 the provider answers NO_TILE rather than an image.
    assertSame(TileProvider.NO_TILE, provider.getTile(0, 0, 5));

    // New points reach the same provider, and the map drops the tiles it drew.
    layer.setPoints(new WeightedPoint[] {new WeightedPoint(new LatLng(0, 0), 1), new WeightedPoint(new LatLng(0, 10), 3)});
    // The cleared tile cache shows up as this recorded call name.
    assertTrue(calls.contains("void zzh")); // TileOverlay.clearTileCache
    // The heavier point beside it is now the highest: the first one turns towards blue.
    assertTrue(Color.blue(draw(provider, 0, 0, 1).getPixel(255, 255)) > 100);
  }
}
