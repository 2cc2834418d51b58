/*
 * Checks two star-projection wrappers over a ConfigSource, and the search helpers of ModelList.
 * LazyConfigWrapper must not touch its source when built; it reads the source on first use and
 * keeps the value. WindowStateWrapper must return the source's value, return itself from
 * withListener and report enabled.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StarProjectionTest {
    @Test
    public void starProjectionsTakeTheTypeParametersType() {
        Annotations bound = new SimpleElement(new ElementHolder() {
        }, true);
        // A one-element array lets the lambda count its calls, since a captured local variable
        // cannot be reassigned.
        int[] reads = {0};
        ConfigSource parameter = () -> {
            reads[0]++;
            return bound;
        };
        LazyConfigWrapper lazy = new LazyConfigWrapper(parameter);
        assertEquals(0, reads[0]);
        assertSame(bound, lazy.getAnnotations());
        assertSame(bound, lazy.getAnnotations());
        // Two reads but a single source call: the first getAnnotations fetched the value and kept
        // it.
        assertEquals(1, reads[0]);
        assertEquals(Variance.OUT_VARIANCE, lazy.getVariance());
        assertEquals("*", lazy.toString());

        WindowStateWrapper eager = new WindowStateWrapper(parameter);
        assertSame(bound, eager.getAnnotations());
        assertSame(eager, eager.withListener(new Listener() {
        }));
        assertTrue(eager.isEnabled());
    }

    @Test
    public void modelListFindsInOrder() {
        app.Model first = new app.Model() {
        };
        app.Model second = new app.Model() {
        };
        app.ModelList models = new app.ModelList(Arrays.asList(first, second));
        // find returns the first model in list order that matches the predicate; on an empty list
        // it returns null.
        assertSame(second, models.find(model -> model != first));
        assertTrue(models.anyMatch(model -> model == first));
        assertEquals(null, new app.ModelList(java.util.Collections.emptyList()).find(model -> true));
    }
}
