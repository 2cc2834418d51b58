/*
 * MessageParseSupplier defers parsing: it holds a parser, a stream and a loader, and only invoke()
 * calls the parser. The parser then gets the stream together with the extension registry the
 * loader reports at that moment.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.ExtensionRegistryLite;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MessageParseSupplierTest {
    @Test
    public void parsesOnlyWhenInvokedWithTheLoadersCurrentOptions() {
        ExtensionRegistryLite[] options = {ExtensionRegistryLite.newInstance()};
        // The three nested lambdas end by reading options[0], so the registry is looked up at call
        // time rather than captured.
        MessageLoader loader = () -> () -> () -> options[0];
        List<ExtensionRegistryLite> used = new ArrayList<>();
        ParsedMessage message = new ParsedMessage() { };
        ByteArrayInputStream input = new ByteArrayInputStream(new byte[] {7});
        MessageParser parser = (stream, parseOptions) -> {
            used.add(parseOptions);
            return stream == input ? message : null;
        };
        MessageParseSupplier supplier = new MessageParseSupplier(parser, input, loader);
        assertEquals(0, used.size());
        // Swapped after construction, so invoke must see the new registry.
        options[0] = ExtensionRegistryLite.getEmptyRegistry();
        assertSame(message, supplier.invoke());
        // The parser ran once, with the swapped registry.
        assertEquals(List.of(options[0]), used);
    }
}
