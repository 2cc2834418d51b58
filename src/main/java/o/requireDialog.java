/*
 * Holds the fixed argument count that a lambda subclass passes in when it is constructed.
 */
package o;

/** Base of a Kotlin lambda: knows how many arguments it takes. */
public abstract class requireDialog {
    private final int arity;

    protected requireDialog(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
