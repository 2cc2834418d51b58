/*
 * Exercises colour and paint helpers under Robolectric. ColorFilterFactory builds a
 * BlendModeColorFilter from API 29 and a PorterDuffColorFilter below it. BlendModeUtils maps
 * BlendModeCompat onto PorterDuff modes where one exists, and ColorUtils composites, blends and
 * converts colours. OverlapArranger snaps neighbouring items together and measures the space left
 * over. The SDK level is forced through Build.VERSION.SDK_INT and restored in a finally block, so
 * other tests see the real value.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import androidx.core.graphics.BlendModeCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColourAndPaintTest {
    @Test
    public void makesABlendModeFilterAndSetsThePaintsMode() {
        BlendModeColorFilter filter = (BlendModeColorFilter) ColorFilterFactory.getColorFilter(0xFF112233, BlendModeCompat.SRC_IN);
        assertEquals(0xFF112233, filter.getColor());
        assertEquals(BlendMode.SRC_IN, filter.getMode());

        Paint paint = new Paint();
        // applyBlendMode reports true after setting the mode on the paint.
        assertTrue(PaintUtils.applyBlendMode(paint, BlendModeCompat.MULTIPLY));
        assertEquals(BlendMode.MULTIPLY, paint.getBlendMode());
    }

    @Test
    public void mapsOnlyModesThatPorterDuffHas() {
        // PLUS and MODULATE have PorterDuff counterparts under other names, ADD and MULTIPLY. HUE
        // has none, so null comes back.
        assertEquals(PorterDuff.Mode.ADD, BlendModeUtils.toPorterDuffMode(BlendModeCompat.PLUS));
        assertEquals(PorterDuff.Mode.MULTIPLY, BlendModeUtils.toPorterDuffMode(BlendModeCompat.MODULATE));
        assertEquals(PorterDuff.Mode.SRC_IN, BlendModeUtils.toPorterDuffMode(BlendModeCompat.SRC_IN));
        assertNull(BlendModeUtils.toPorterDuffMode(BlendModeCompat.HUE));
        // Before API 29 the filter is a PorterDuff one, if the mode has an equivalent.
        int sdk = android.os.Build.VERSION.SDK_INT;
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 28);
        try {
            assertEquals(new android.graphics.PorterDuffColorFilter(0xFF112233, PorterDuff.Mode.MULTIPLY), ColorFilterFactory.getColorFilter(0xFF112233, BlendModeCompat.MODULATE));
            // A mode with no PorterDuff equivalent gives no filter at all below API 29.
            assertNull(ColorFilterFactory.getColorFilter(0xFF112233, BlendModeCompat.HUE));
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void colourMaths() {
        // Half-transparent red over opaque blue.
        assertEquals(0xFF80007F, ColorUtils.compositeColors(0x80FF0000, 0xFF0000FF));
        // In the composite above, foreground alpha 128 keeps 255 × 128 / 255 = 128 of red and lets
        // 255 × 127 / 255 = 127 of blue through, fully opaque. White's luminance is 1.
        assertEquals(1.0, ColorUtils.getLuminance(0xFFFFFFFF), 1e-3);
        // setAlphaComponent replaces only the top byte.
        assertEquals(0x80112233, ColorUtils.setAlphaComponent(0xFF112233, 0x80));
        // Half way from 0 to 255 is 127.5, which comes out as 0x7F in each channel.
        assertEquals(0xFF7F7F7F, ColorUtils.blendColors(0xFF000000, 0xFFFFFFFF, 0.5f));
        double[] xyz = new double[3];
        ColorUtils.colorToXyz(0xFF336699, xyz);
        // Converting to XYZ and back returns exactly the same colour.
        assertEquals(0xFF336699, ColorUtils.xyzToColor(xyz[0], xyz[1], xyz[2]));
    }

    /**
     * Alpha must fit in 0 to 255, so 256 is rejected.
     */
    @Test(expected = IllegalArgumentException.class)
    public void rejectsAnAlphaOutOfRange() {
        ColorUtils.setAlphaComponent(0, 256);
    }

    @Test
    public void snapsAdjacentItemsAndMeasuresOverflow() {
        OverlapArranger arranger = new OverlapArranger();
        // The item size feeds the after-space figure in layout.
        arranger.setItemSize(1000);
        LayoutItem first = new LayoutItem(0, 0, 0, 100, 40);
        LayoutItem second = new LayoutItem(1, 110, 10, 160, 50);
        LayoutItem apart = new LayoutItem(5, 300, 300, 350, 340);
        arranger.arrange(new LayoutItem[]{first, second, apart});
        // second's left moves from 110 to first's right edge, 100, and keeps its width of 50. Its
        // top aligns with first's top, 0.
        assertEquals(100, second.getLeft());
        assertEquals(150, second.getRight());
        assertEquals(0, second.getTop());
        // Index 5 does not follow index 1, so it stays where it is.
        assertEquals(300, apart.getLeft());
        // 340 matches the bottom edge of the item at index 5.
        assertEquals(340, arranger.getTotal());
        // minStart 0, maxEdge 340: before 0 - 50 - 5, after 50 + 1000 - 340 - 5.
        assertEquals(705, arranger.layout(50, 5, 5));
        // getResultA holds the before figure from the same layout call.
        assertEquals(-55, arranger.getResultA());
    }

    @Test
    public void resolvesColourResources() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals(context.getColor(android.R.color.black), ColorResources.getColor(context, android.R.color.black));
        // An empty string has no glyph.
        assertFalse(PaintUtils.hasGlyph(new Paint(), ""));
    }
}
