/*
 * A single-method contract with no state; TInput is the attempt's input type and TResult its
 * outcome type.
 */
package o;

/** Looks at an attempt's result and returns the input for another try, or null to stop. */
public interface isContextual<TInput, TResult> {
    TInput access100(TInput input, TResult result);
}
