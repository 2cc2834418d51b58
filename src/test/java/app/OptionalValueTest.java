/*
 * Checks OptionalValue: a present value that compares by content, a shared absent value, and the
 * failures for a null input and for reading an absent value.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OptionalValueTest {
    @Test
    public void presentHoldsValueAndAbsentIsShared() {
        OptionalValue<String> present = OptionalValue.of("a");
        assertTrue(present.isPresent());
        assertEquals("a", present.get());
        // Two present values with equal contents are equal.
        assertEquals(OptionalValue.of("a"), present);
        assertEquals("Optional.of(a)", present.toString());
        assertFalse(OptionalValue.absent().isPresent());
        // absent() returns the same instance on each call here.
        assertSame(OptionalValue.absent(), OptionalValue.absent());
    }

    @Test(expected = NullPointerException.class)
    public void ofRejectsNull() {
        OptionalValue.of(null);
    }

    @Test(expected = IllegalStateException.class)
    public void absentHasNoValue() {
        OptionalValue.absent().get();
    }
}
