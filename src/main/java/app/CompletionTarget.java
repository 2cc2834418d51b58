/*
 * Contract: try completion with two values, register an object, and expose an ExecutionContext.
 */
package app;

public interface CompletionTarget<R> {
    boolean tryComplete(Object obj, Object obj2);

    void register(Object obj);

    ExecutionContext getContext();
}
