/*
 * Checks the default nullability report level, the flexibility test on FlexibilityKind, and how
 * FinalAdapter.roundToInt handles rounding, clamping and NaN.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import org.junit.Test;

public class KotlinReflectionPipelineTest {
    @Test
    public void qualifiersAndRounding() {
        assertEquals(ReportLevel.STRICT, JavaNullabilityAnnotationsStatus.Companion.defaultStatus().getReportLevelAfter());
        assertTrue(FlexibilityChecks.isFlexible(FlexibilityKind.FLEXIBLE));
        assertFalse(FlexibilityChecks.isFlexible(FlexibilityKind.INFLEXIBLE));
        // 2.5 rounds up to 3, and 1e12 clamps to Integer.MAX_VALUE instead of wrapping. NaN has no
        // integer value, so it throws IllegalArgumentException.
        assertEquals(3, FinalAdapter.roundToInt(2.5));
        assertEquals(Integer.MAX_VALUE, FinalAdapter.roundToInt(1e12));
        try {
            FinalAdapter.roundToInt(Double.NaN);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
