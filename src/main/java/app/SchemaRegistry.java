/*
 * Hands out one message schema per message class from a single shared instance, building schemas
 * on demand with a default factory and caching them in a concurrent map. On a miss a thread builds
 * a schema, then stores it with put-if-absent, so racing threads may each build one but every
 * caller returns whichever schema got stored first.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Process-wide cache of message schemas, keyed by message class. */
final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();
    static boolean enabled = false;
    private final ConcurrentMap<Class<?>, MessageSchema<?>> messageSchemas = new ConcurrentHashMap();
    private final SchemaFactory schemaFactory = new DefaultSchemaFactory();

    private SchemaRegistry() {
    }

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public <T> MessageSchema<T> schemaFor(Class<T> messageType) {
        MessageSchema<T> schema;
        Checks.checkNotNull(messageType, "messageType");
        schema = (MessageSchema<T>) this.messageSchemas.get(messageType);
        if (schema == null) {
            schema = (MessageSchema<T>) this.schemaFactory.createSchema(messageType);
            // Another thread may have registered a schema first; prefer that one.
            MessageSchema<T> existing = (MessageSchema<T>) putSchemaIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
        }
        return schema;
    }

    public <T> MessageSchema<T> schemaFor(T message) {
        // Looks up by runtime class, so a subclass instance gets the subclass's schema; a null
        // message fails at getClass.
        return (MessageSchema<T>) schemaFor((Class) message.getClass());
    }

    public MessageSchema<?> putSchemaIfAbsent(Class<?> messageType, MessageSchema<?> schema) {
        Checks.checkNotNull(messageType, "messageType");
        Checks.checkNotNull(schema, "schema");
        // Returns the schema already stored for the class, or null when this call stored the given
        // one.
        return this.messageSchemas.putIfAbsent(messageType, schema);
    }
}
