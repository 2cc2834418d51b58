/*
 * Passes the arity straight to FunctionBase and adds nothing else.
 */
package o;

/** The lambda base (FunctionBase) under the name the Kotlin files use. */
public abstract class ArityLambda extends FunctionBase {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
