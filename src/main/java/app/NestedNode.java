/*
 * A dispatching node that redeclares getParent for nested nodes.
 */
package app;

public interface NestedNode extends DispatchingNode {

    @Override
    Node getParent();
}
