/*
 * Has one abstract method, so an implementation can be given as a lambda.
 */
package app;

/** The event store as the start of the transport sees it: the contexts that have events waiting. */
public interface LoadingStrategy {
    Iterable<EventContext> loadActiveContexts();
}
