package o;

/**
 * Simple flag.
 */
public final class Flag {
    /**
     * Value of the flag.
     */
    private Boolean value;

    /**
     * Null until setValue is first called.
     */
    public final Boolean getValue() {
        return value;
    }

    public final void setValue(boolean value) {
        this.value = value;
    }
}
