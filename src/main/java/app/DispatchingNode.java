/*
 * A Node that also exposes the Dispatcher it is associated with.
 */
package app;

public interface DispatchingNode extends Node {

    Dispatcher getDispatcher();
}
