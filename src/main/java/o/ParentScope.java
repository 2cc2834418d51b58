/*
 * Single accessor interface: implementations return the ExecutionContext that they pass on.
 */
package o;

/** A scope that hands its context to the tasks it starts. */
public interface ParentScope<T> {
    ExecutionContext getContext();
}
