/*
 * Checks that ElevatedCard adds shadow padding only when compat padding is on, and the corner term
 * only while corner overlap is prevented. It also checks that ElevationCardRenderer reads the
 * card's minimum width and background colour and can replace that colour.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevatedCardTest {
    @Test
    public void padsForTheShadowOnlyWithCompatPadding() {
        ElevatedCard card = new ElevatedCard(RuntimeEnvironment.getApplication(), ColorStateList.valueOf(Color.WHITE), 8f, 2f, 4f);
        // getElevation gives back the second float passed in, 2.
        assertEquals(2f, card.getElevation(), 0f);
        // Without compat padding the card adds no padding at all.
        assertEquals(0, card.getPaddingLeft());
        card.setUseCompatPadding(true);
        // 4 + (1 - cos 45) * 8 = 6.34 beside, 6 + 2.34 = 8.34 below, rounded up.
        assertEquals(7, card.getPaddingLeft());
        assertEquals(9, card.getPaddingTop());
        card.setPreventCornerOverlap(false);
        // Turning off corner overlap prevention drops the (1 - cos 45) * 8 = 2.34 term, leaving
        // exactly 4 beside and 6 below.
        assertEquals(4, card.getPaddingLeft());
        assertEquals(6, card.getPaddingBottom());

        ElevationCardRenderer renderer = new ElevationCardRenderer();
        assertEquals(16f, renderer.readMinWidth(card), 0f);
        // A colour set through the renderer is what the renderer then reads back as the default
        // colour.
        renderer.applyBackgroundColor(card, ColorStateList.valueOf(Color.RED));
        assertEquals(Color.RED, renderer.readBackgroundColor(card).getDefaultColor());
    }
}
