/*
 * Immutable set of experiment flags keyed by class. It is built from a Builder's map and only
 * answers whether a class key is present.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GlideExperiments {
    private final Map<Class<?>, Object> valuesByType;

    GlideExperiments(Builder builder) {
        // The builder's map is copied before wrapping, so later changes to the builder do not
        // reach this instance.
        this.valuesByType = Collections.unmodifiableMap(new HashMap<>(builder.valuesByType));
    }

    /**
     * Matches only the exact class key; a subclass of a stored key does not match.
     */
    public boolean isEnabled(Class<? extends Object> cls) {
        return this.valuesByType.containsKey(cls);
    }

    /**
     * Collects values by class before build freezes a copy. Building twice gives two independent
     * instances.
     */
    static final class Builder {
        private final Map<Class<?>, Object> valuesByType = new HashMap<>();

        GlideExperiments build() {
            return new GlideExperiments(this);
        }
    }
}
