/*
 * Checks that TextColorApplier parses its stored colour string and sets it as the text colour of
 * the TextView wrapped in a RenderTarget.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextColorApplierTest {
  @Test
  public void theStoredColourStringColoursTheTargetsText() {
    TextView view = new TextView(RuntimeEnvironment.getApplication());
    new TextColorApplier("#336699").applyTo(new RenderTarget(view));
    // The string "#336699" must come back as the same opaque colour built from its three channels.
    assertEquals(Color.rgb(0x33, 0x66, 0x99), view.getCurrentTextColor());
  }
}
