package app;

/**
 * A node that can be walked by a {@link NodeVisitor}.
 */
public interface Node extends Lockable, Resettable {

    Node getParent();

    <R, D> R accept(NodeVisitor<R, D> visitor, D init);

    /**
     * Returns a Node; this interface does not say whether it is the same instance.
     */
    Node refreshRegistration();
}
