/*
 * Gives GraphResolver its walk: node to vertex, vertex to edge, edge to target node, or node to
 * parent when there is no edge, plus the tests and wrapping it applies on the way.
 */
package app;

/**
 * The graph that {@link GraphResolver} walks: each node stands on a vertex, a vertex may have one
 * outgoing edge to a target node, and a node without an edge may fall back to its parent.
 */
public interface Graph {
    Vertex vertexOf(Node node);

    Edge edgeOf(Vertex vertex);

    Node targetOf(Edge edge);

    Node parentOf(Node node);

    boolean isMarked(Vertex vertex);

    boolean isSpecial(SpecialNode node);

    boolean isOptional(Node node);

    boolean canWrap(Node node);

    /** The optional form of the node. */
    Node wrap(Node node);
}
