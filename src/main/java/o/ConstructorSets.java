/*
 * Wraps one property in an immutable set holding only that element.
 */
package o;

import java.util.Collections;
import java.util.Set;

/** Sets of properties. */
public final class ConstructorSets {
    private ConstructorSets() {
    }

    public static Set<TypeConstructor> of(TypeConstructor property) {
        // Adding to or removing from the returned set throws UnsupportedOperationException.
        return Collections.singleton(property);
    }
}
