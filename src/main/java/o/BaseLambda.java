/*
 * Only passes the arity, the function's parameter count, on to FunctionBase.
 */
package o;

/** The lambda base (FunctionBase) under another name. */
public abstract class BaseLambda extends FunctionBase {
    protected BaseLambda(int arity) {
        super(arity);
    }
}
