/*
 * toString returns the label instead of the constant name, so IN_VARIANCE prints as in and
 * OUT_VARIANCE as out.
 */
package o;

/** How a type argument may vary: exactly, as a consumer (in) or as a producer (out). */
public enum Variance {
    INVARIANT(""),
    IN_VARIANCE("in"),
    OUT_VARIANCE("out");

    private final String label;

    Variance(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
