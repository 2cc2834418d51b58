/*
 * The present case of OptionalValue: isPresent is always true, get returns the held reference, and
 * equality and hashing follow that reference.
 */
package app;

final class PresentValue<T> extends OptionalValue<T> {
    private final T reference;

    @Override
    public final boolean isPresent() {
        return true;
    }

    PresentValue(T t) {
        this.reference = t;
    }

    @Override
    public final T get() {
        return this.reference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentValue) {
            // Equal only to another PresentValue whose held value is equal by the held value's own
            // equals.
            return this.reference.equals(((PresentValue) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant offset keeps this hash apart from the bare reference's hash.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
