/*
 * Walks a Graph from a node through edge targets, or through parents when a vertex is marked,
 * until it reaches an unmarked vertex without an edge, wrapping results according to optional and
 * special flags; null means a cycle or a missing parent.
 */
package app;

import java.util.HashSet;

public final class GraphResolver {
    public static final Node resolve(Graph graph, Node node) {
        Checks.notNull(graph, "");
        Checks.notNull(node, "");
        // A fresh visited set per call, shared by the whole recursion.
        return resolve(graph, node, new HashSet<Vertex>());
    }

    // The visited set stops the recursion on cycles.
    private static final Node resolve(Graph graph, Node node, HashSet<Vertex> visited) {
        Vertex vertex = graph.vertexOf(node);
        // A repeated vertex means the walk has looped, so it gives null.
        if (!visited.add(vertex)) {
            return null;
        }
        Edge edge = graph.edgeOf(vertex);
        if (edge != null) {
            Node next = graph.targetOf(edge);
            Node result = resolve(graph, next, visited);
            if (result == null) {
                return null;
            }
            boolean nextAvailable = graph.isMarked(graph.vertexOf(next))
                    || ((next instanceof SpecialNode) && graph.isSpecial((SpecialNode) next));
            // An optional node whose chain ends in a special node yields the wrapped edge target
            // when that target is marked or special.
            if ((result instanceof SpecialNode) && graph.isSpecial((SpecialNode) result) && graph.isOptional(node) && nextAvailable) {
                return graph.wrap(next);
            }
            if (!graph.isOptional(result) && graph.canWrap(node)) {
                return graph.wrap(result);
            }
            return result;
        } else if (!graph.isMarked(vertex)) {
            return node;
        } else {
            Node temp = graph.parentOf(node);
            if (temp == null) {
                return null;
            }
            Node result2 = resolve(graph, temp, visited);
            if (result2 == null) {
                return null;
            }
            if (graph.isOptional(node)) {
                return (graph.isOptional(result2) || ((result2 instanceof SpecialNode) && graph.isSpecial((SpecialNode) result2))) ? node : graph.wrap(result2);
            }
            return result2;
        }
    }
}
