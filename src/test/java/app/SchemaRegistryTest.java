/*
 * Checks the schema registry singleton: it builds one schema per message class, finds it from
 * either the class or an instance, and keeps whichever schema was stored first.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.Duration;
import com.google.protobuf.Timestamp;
import org.junit.Test;

public class SchemaRegistryTest {
    @Test
    public void makesOneSchemaPerMessageClassAndKeepsTheFirstStored() {
        SchemaRegistry registry = SchemaRegistry.getInstance();
        MessageSchema<Timestamp> schema = registry.schemaFor(Timestamp.class);
        assertSame(schema, registry.schemaFor(Timestamp.newBuilder().setSeconds(3).build()));
        assertEquals(Timestamp.getDefaultInstance(), schema.newInstance());
        MessageSchema<Duration> other = new o.LiteMessageSchema<>(Duration.class, Duration.getDefaultInstance());
        // putSchemaIfAbsent returns null when nothing was stored yet. Otherwise it returns the
        // stored schema, so the later call hands back the first one and leaves it in place.
        assertNull(registry.putSchemaIfAbsent(Duration.class, other));
        assertSame(other, registry.schemaFor(Duration.class));
        assertSame(other, registry.putSchemaIfAbsent(Duration.class, new o.LiteMessageSchema<>(Duration.class, Duration.getDefaultInstance())));
    }

    @Test
    public void rejectsClassesThatAreNoMessagesAndNullKeys() {
        // String is not a message class, so the registry refuses it; a null class fails with
        // NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> SchemaRegistry.getInstance().schemaFor(String.class));
        assertThrows(NullPointerException.class, () -> SchemaRegistry.getInstance().schemaFor((Class<?>) null));
    }
}
