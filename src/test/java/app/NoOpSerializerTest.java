/*
 * Checks that the no-op serializer produces empty output and null results whatever it is given.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import org.junit.Test;

public class NoOpSerializerTest {
    @Test
    public void writesNothingAndReadsNothing() throws Exception {
        Serializer serializer = NoOpSerializer.getInstance();
        // Even a non-empty map serializes to an empty string.
        assertEquals("", serializer.serializeMap(Collections.singletonMap("k", "v")));
        StringWriter out = new StringWriter();
        serializer.serialize("value", out);
        assertEquals("", out.toString());
        // Valid JSON input still deserializes to null, and any bytes parse to a null tree.
        assertNull(serializer.deserialize(new StringReader("\"value\""), String.class));
        assertNull(serializer.parseTree(new ByteArrayInputStream(new byte[] {1})));
    }
}
