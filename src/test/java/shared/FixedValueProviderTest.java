/*
 * Checks that FixedValueProvider.of hands back the very instance given and throws
 * NullPointerException for null.
 */
package shared;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FixedValueProviderTest {
    @Test
    public void providesTheSameInstanceAndRejectsNull() {
        Object value = new Object();
        assertSame(value, FixedValueProvider.of(value).get());
        try {
            FixedValueProvider.of(null);
            // Reached only if of(null) did not throw.
            throw new AssertionError();
        } catch (NullPointerException expected) {
        }
    }
}
