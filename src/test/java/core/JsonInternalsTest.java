/*
 * Checks the snake and kebab naming strategies on camel-case names, the JSON null element's text
 * and serializer, and reuse of buffers by SharedCharBufferPool.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class JsonInternalsTest {
    @Test
    public void namingStrategiesConvertCamelCase() {
        NamingStrategy snake = NamingStrategy.Companion.getSnakeCase();
        assertEquals("user_id", snake.transformName(JsonNullValueSerializer.INSTANCE.getDescriptor(), 0, "userId"));
        // In URLPath the run of capitals stays one word until the capital that starts Path, giving
        // url_path, just as the lower-to-upper boundary in userId gives user_id.
        assertEquals("url_path", snake.transformName(JsonNullValueSerializer.INSTANCE.getDescriptor(), 0, "URLPath"));
        assertEquals("user-id", NamingStrategy.Companion.getKebabCase().transformName(JsonNullValueSerializer.INSTANCE.getDescriptor(), 0, "userId"));
    }

    @Test
    public void nullElementAndBufferPool() {
        assertEquals("null", JsonNullValue.INSTANCE.toString());
        assertSame(JsonNullValueSerializer.INSTANCE, JsonNullValue.INSTANCE.serializer());
        // A new buffer holds 128 chars, and one handed back through consume is the very array the
        // next createBuffer returns.
        char[] buffer = SharedCharBufferPool.INSTANCE.createBuffer();
        assertEquals(128, buffer.length);
        SharedCharBufferPool.INSTANCE.consume(buffer);
        assertSame(buffer, SharedCharBufferPool.INSTANCE.createBuffer());
    }
}
