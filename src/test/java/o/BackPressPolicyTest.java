/*
 * Checks BackPressPolicy.isSatisfied against targets with fixed flags. A primary or a secondary
 * match passes, and exclusion blocks either one. An override match passes even when the target is
 * excluded, and no match at all fails.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackPressPolicyTest {
    /**
     * Builds a PolicyTarget whose four checks return the given constants, so each case varies only
     * the flags.
     */
    static PolicyTarget target(boolean primary, boolean secondary, boolean excluded, boolean override) {
        return new PolicyTarget() {
            @Override public boolean isPrimaryMatch() { return primary; }
            @Override public boolean isSecondaryMatch() { return secondary; }
            @Override public boolean isExcluded() { return excluded; }
            @Override public boolean isOverrideMatch() { return override; }
        };
    }

    @Test
    public void eitherMatchPassesUnlessExcludedAndTheOverridePassesAlways() {
        assertTrue(BackPressPolicy.isSatisfied(target(true, false, false, false)));
        assertTrue(BackPressPolicy.isSatisfied(target(false, true, false, false)));
        assertFalse(BackPressPolicy.isSatisfied(target(true, true, true, false)));
        assertFalse(BackPressPolicy.isSatisfied(target(false, false, false, false)));
        assertTrue(BackPressPolicy.isSatisfied(target(false, false, true, true)));
    }
}
