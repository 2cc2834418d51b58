/*
 * Holder for a value that may be missing: absent() returns AbsentValue.instance(), and of() wraps
 * a value after a not-null check.
 */
package app;

import java.io.Serializable;

public abstract class OptionalValue<T> implements Serializable {
    public abstract T get();

    public abstract boolean isPresent();

    public static <T> OptionalValue<T> absent() {
        return AbsentValue.instance();
    }

    public static <T> OptionalValue<T> of(T value) {
        return new PresentValue<>(Checks.checkNotNull(value));
    }

    /**
     * Package-private constructor keeps subclasses within this package.
     */
    OptionalValue() {
    }
}
