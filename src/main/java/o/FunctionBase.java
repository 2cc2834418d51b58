/*
 * Stores the arity in a final field once at construction, and being Serializable it is carried
 * along when the function is serialized.
 */
package o;

import java.io.Serializable;

/** Base of compiled lambdas and function objects: knows how many arguments it takes. */
public abstract class FunctionBase implements Serializable {
    private final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
