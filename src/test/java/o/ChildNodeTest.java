/*
 * Builds a ChildNode over a stub Source whose options chain hands back a given NodeFactory, then
 * checks that factory, the node's label and its nullable copy.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChildNodeTest {
    @Test
    public void builderInferenceStubTakesAnyMembersAndCopiesWithNullability() {
        NodeFactory anyMembers = new NodeFactory() {
        };
        Source variable = new Source() {
            @Override
            public Options getOptions() {
                // The only route to anyMembers is through these two nested lambdas, so getFactory
                // must follow them and return that same instance.
                return () -> () -> anyMembers;
            }

            @Override
            public String toString() {
                return "T";
            }
        };
        ElementHolder holder = new ElementHolder() {
        };
        ChildNode stub = new ChildNode(variable, false, holder);

        assertSame(anyMembers, stub.getFactory());
        assertEquals("Stub (BI): T", stub.toString());
        // asNode(true) makes a new ChildNode whose label gains a trailing "?" and which keeps the
        // same holder.
        Node nullable = stub.asNode(true);
        assertTrue(nullable instanceof ChildNode);
        assertEquals("Stub (BI): T?", nullable.toString());
        assertSame(holder, nullable.getHolder());
    }
}
