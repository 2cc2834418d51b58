/*
 * Checks ClassReceiver. Its type prints as the declaration's dotted qualified name, and toString
 * wraps that in Class{...}. Equality depends on the declaration alone and ignores the second
 * constructor argument.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ClassReceiverTest {
    @Test
    public void receiverHasTheClassTypeAndEqualsByDeclaration() {
        DeclarationModel foo = new DeclarationModel(new DeclarationModel(null, "com.example"), "Foo");
        ClassReceiver receiver = new ClassReceiver(foo, null);

        assertEquals("com.example.Foo", receiver.getType().toString());
        assertEquals("Class{com.example.Foo}", receiver.toString());
        assertEquals(receiver, new ClassReceiver(foo, receiver));
        // A top-level Foo differs from com.example.Foo, so equality uses the whole declaration,
        // not the simple name.
        assertNotEquals(receiver, new ClassReceiver(new DeclarationModel(null, "Foo"), null));
    }
}
