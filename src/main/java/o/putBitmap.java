/*
 * Passes arity and completion straight to SuspendLambda; subclasses supply the lambda's body.
 */
package o;

/** A suspending lambda of one argument: SuspendLambda under the name its users give it. */
public abstract class putBitmap extends SuspendLambda implements getContentLength<Object> {
    protected putBitmap(int arity, getContentLength completion) {
        super(arity, completion);
    }
}
