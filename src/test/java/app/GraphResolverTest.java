/*
 * Runs GraphResolver.resolve over MapGraph, a graph kept in maps and sets in which each N is node,
 * vertex and edge at once. The tests cover following edges to the end of a chain, wrapping the
 * result when the start allows it, a cycle, a marked end falling back to its parent, and an
 * optional start whose chain ends at a special node.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class GraphResolverTest {
    /**
     * Since one object plays all three roles, MapGraph's casts between them are identity;
     * getParent and accept return null, so the tests give parents only through the graph.
     */
    static final class N implements SpecialNode, Vertex, Edge {
        final String name;

        N(String name) {
            this.name = name;
        }

        @Override public Node getParent() { return null; }
        @Override public <R, D> R accept(NodeVisitor<R, D> visitor, D init) { return null; }
        @Override public Node refreshRegistration() { return this; }
        @Override public String toString() { return name; }
    }

    /** Edges, parents and flags in maps and sets; wrap makes an optional node named "x?". */
    static final class MapGraph implements Graph {
        /**
         * Each node has at most one successor; a node with no entry here has no edge, because
         * edgeOf returns null.
         */
        final Map<Node, N> next = new HashMap<>();
        final Map<Node, Node> parents = new HashMap<>();
        final Set<Node> marked = new HashSet<>(), special = new HashSet<>(), optional = new HashSet<>(), wrappable = new HashSet<>();

        @Override public Vertex vertexOf(Node node) { return (N) node; }
        @Override public Edge edgeOf(Vertex vertex) { return next.get(vertex); }
        @Override public Node targetOf(Edge edge) { return (N) edge; }
        @Override public Node parentOf(Node node) { return parents.get(node); }
        @Override public boolean isMarked(Vertex vertex) { return marked.contains(vertex); }
        @Override public boolean isSpecial(SpecialNode node) { return special.contains(node); }
        @Override public boolean isOptional(Node node) { return optional.contains(node); }
        @Override public boolean canWrap(Node node) { return wrappable.contains(node); }

        /**
         * Every call makes a new node named after the original plus "?" and marks it optional.
         */
        @Override public Node wrap(Node node) {
            N wrapped = new N(node + "?");
            optional.add(wrapped);
            return wrapped;
        }
    }

    @Test
    public void followsEdgesAndWrapsWhereTheStartAllowsIt() {
        MapGraph graph = new MapGraph();
        N a = new N("a"), b = new N("b"), c = new N("c");
        graph.next.put(a, b);
        graph.next.put(b, c);
        // a→b→c, and c has no edge, so the chain ends at c itself.
        assertSame(c, GraphResolver.resolve(graph, a));
        graph.wrappable.add(a);
        // Once the start is wrappable, the end comes back wrapped, as "c?".
        assertEquals("c?", GraphResolver.resolve(graph, a).toString());
    }

    @Test
    public void aCycleResolvesToNull() {
        MapGraph graph = new MapGraph();
        N a = new N("a"), b = new N("b");
        graph.next.put(a, b);
        graph.next.put(b, a);
        // a→b→a loops back, and resolve gives null instead of looping forever.
        assertNull(GraphResolver.resolve(graph, a));
    }

    @Test
    public void aMarkedEndFallsBackToItsParent() {
        MapGraph graph = new MapGraph();
        N a = new N("a"), p = new N("p");
        graph.marked.add(a);
        // A marked start with no parent gives null; once p is its parent, p comes back.
        assertNull(GraphResolver.resolve(graph, a));
        graph.parents.put(a, p);
        assertSame(p, GraphResolver.resolve(graph, a));
        graph.optional.add(a);
        // With an optional start, the parent comes back wrapped as "p?"; once the parent is
        // optional as well, resolve gives back a itself.
        assertEquals("p?", GraphResolver.resolve(graph, a).toString());
        graph.optional.add(p);
        assertSame(a, GraphResolver.resolve(graph, a));
    }

    @Test
    public void anOptionalStartEndingAtASpecialNodeWrapsItsDirectTarget() {
        MapGraph graph = new MapGraph();
        N a = new N("a"), b = new N("b"), s = new N("s");
        graph.next.put(a, b);
        graph.next.put(b, s);
        graph.special.add(s);
        graph.optional.add(a);
        graph.marked.add(b);
        // a→b→s with s special, a optional and b marked: the result wraps b, a's direct target,
        // and not s.
        assertEquals("b?", GraphResolver.resolve(graph, a).toString());
    }
}
