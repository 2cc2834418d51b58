/*
 * Checks AbstractJsonWriter writing into an okio Buffer: compact nested output with escaping and
 * path tracking, and nulls dropped unless serializeNulls is set. It also covers indentation, a
 * nesting limit, and promoteValueToName, which makes the next value an object key.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonDataException;
import okio.Buffer;
import org.junit.Test;

public class AbstractJsonWriterTest {
    @Test
    public void writesNestedJsonTracksPathAndDropsNullsUnlessAsked() throws Exception {
        Buffer buffer = new Buffer();
        AbstractJsonWriter writer = AbstractJsonWriter.of(buffer);
        // The null value is dropped together with its name "skip", and the quote inside the string
        // is written as \".
        writer.beginObject().name("a").value(1L).name("skip").nullValue().name("list").beginArray()
                .value("x\"").value(true);
        // After two elements the path points at index 2, the slot of the next element.
        assertEquals("$.list[2]", writer.getPath());
        writer.endArray().endObject();
        writer.close();
        assertEquals("{\"a\":1,\"list\":[\"x\\\"\",true]}", buffer.readUtf8());

        // readUtf8 consumed the first document, so reusing the buffer leaves only the second one
        // for the next read.
        AbstractJsonWriter nulls = AbstractJsonWriter.of(buffer);
        nulls.setSerializeNulls(true);
        nulls.setIndent("  ");
        nulls.beginObject().name("n").nullValue().endObject();
        assertEquals("{\n  \"n\": null\n}", buffer.readUtf8());
    }

    @Test
    public void capsNestingAt256AndRejectsMisuse() {
        AbstractJsonWriter writer = AbstractJsonWriter.of(new Buffer());
        try {
            // 300 nested arrays pass the 256 limit, so JsonDataException must come before the loop
            // ends. Reaching the AssertionError means no limit was hit.
            for (int i = 0; i < 300; i++) {
                writer.beginArray();
            }
            throw new AssertionError();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage().endsWith("circular reference?"));
        }
        AbstractJsonWriter other = AbstractJsonWriter.of(new Buffer());
        other.beginArray();
        try {
            // An array expects values, not names, so promotion there throws IllegalStateException.
            other.promoteValueToName();
            throw new AssertionError();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void promotedValueBecomesName() {
        Buffer buffer = new Buffer();
        AbstractJsonWriter writer = AbstractJsonWriter.of(buffer);
        writer.beginObject();
        writer.promoteValueToName();
        // The promoted number 5 is written as the quoted key "5", and the string that follows
        // becomes its value.
        writer.value(5L).value("v");
        writer.promoteValueToName();
        writer.value("k").value("w").endObject();
        assertEquals("{\"5\":\"v\",\"k\":\"w\"}", buffer.readUtf8());
    }
}
