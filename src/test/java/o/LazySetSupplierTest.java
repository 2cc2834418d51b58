/*
 * Checks that LazySetSupplier does not call its provider source at construction and calls it again
 * on every invoke or collectSet. It returns the providers as a set, so first, listed twice,
 * appears once.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Set;
import org.junit.Test;

public class LazySetSupplierTest {
    @Test
    public void readsTheProvidersAgainOnEveryCallAndDropsRepeats() {
        ConfigurationProvider first = new ConfigurationProvider() { };
        ConfigurationProvider second = new ConfigurationProvider() { };
        int[] reads = {0};
        LazySetSupplier supplier = new LazySetSupplier(() -> {
            reads[0]++;
            return reads[0] == 1 ? Arrays.asList(first, first) : Arrays.asList(first, second);
        });
        assertEquals(0, reads[0]);
        assertEquals(Set.of(first), supplier.invoke());
        assertEquals(Set.of(first, second), supplier.collectSet());
        assertEquals(2, reads[0]);
    }
}
