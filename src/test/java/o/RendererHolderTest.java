/*
 * Checks that RendererHolder lists and releases the contents of a RemoteInputBuilder renderer
 * only. That renderer lists its one item until released and none after.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class RendererHolderTest {
  static class Layer extends RendererHolder {}

  @Test
  public void onlyAKmlRendererIsReleasedOrHandsOutItsContainers() {
    Layer layer = new Layer();
    layer.setRenderer(new RemoteInputBuilder(List.of(new setResultsSource())));
    assertTrue(layer.getRenderedItems().iterator().hasNext());
    layer.releaseRenderer();
    assertFalse(layer.getRenderedItems().iterator().hasNext());

    // Any other renderer gives null items and throws on release.
    layer.setRenderer(new createFromRemoteAction() {});
    assertNull(layer.getRenderedItems());
    assertThrows(UnsupportedOperationException.class, layer::releaseRenderer);
  }
}
