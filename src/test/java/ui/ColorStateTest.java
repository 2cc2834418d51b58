/*
 * Checks ColorState.DEFAULT's derived values against CAM16 reference numbers within small
 * tolerances, and that luminanceFromLightness maps lightness 50 to about 18.418 and 0 to 0.
 */
package ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorStateTest {
    @Test
    public void defaultViewingConditionsMatchTheCam16Reference() {
        ColorState state = ColorState.DEFAULT;
        assertEquals(0.1842, state.getRatio(), 1e-3);
        assertEquals(1.9092, state.getLightnessScale(), 1e-3);
        assertEquals(0.69, state.getSurroundFactor(), 1e-4);
        assertEquals(1.0, state.getSurroundScale(), 1e-4);
        assertEquals(18.418, ColorMath.luminanceFromLightness(50.0F), 1e-2);
        assertEquals(0.0, ColorMath.luminanceFromLightness(0.0F), 1e-6);
    }
}
