/*
 * A single callback, update, which receives another NodeListener as its argument.
 */
package app;

/**
 * Told when a node it depends on has been resolved.
 */
interface NodeListener {
    void update(NodeListener node);
}
