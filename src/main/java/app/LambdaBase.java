/*
 * An abstract subclass of o.FunctionBase that only passes the arity on to its constructor.
 */
package app;

/** The lambda base (o.FunctionBase) under the name this package uses. */
public abstract class LambdaBase extends o.FunctionBase {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
