/*
 * Checks EasterRule.easter, which gives Easter Sunday counted in days from the start of March, so
 * 51 is 31 + 20, or 20 April. Years before 532 are refused.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EasterRuleTest {
    @Test
    public void easterSundayAsDayOfMarch() {
        assertEquals(31, EasterRule.WESTERN.easter(2024));  // 31 March 2024
        assertEquals(51, EasterRule.WESTERN.easter(2025));  // 20 April 2025
        assertEquals(53, EasterRule.EASTERN.easter(2024));  // 22 April 2024 (Julian), 5 May Gregorian
        assertEquals(46, EasterRule.WESTERN.easter(1582));  // still Julian: 15 April 1582
    }

    @Test(expected = IllegalArgumentException.class)
    public void yearsBefore532AreRejected() {
        EasterRule.WESTERN.easter(531);
    }
}
