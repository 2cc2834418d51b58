/*
 * Passes all six arguments unchanged to Kotlin's FunctionReferenceImpl, which keeps the receiver
 * and method details; this class adds nothing.
 */
package o;

/** A bound reference to a named method, callable as a function (Kotlin's function reference). */
public class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
