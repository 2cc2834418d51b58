/*
 * Builds a LiteMessageSchema for a protobuf message class from its default instance, which is
 * fetched by reflection.
 */
package app;

import com.google.protobuf.MessageLite;
import java.lang.reflect.Method;

/**
 * Makes schemas for generated protobuf messages, from the default instance that each generated
 * message class hands out through its static getDefaultInstance().
 */
final class DefaultSchemaFactory implements SchemaFactory {
    @Override
    public <T> MessageSchema<T> createSchema(Class<T> messageType) {
        // Non-MessageLite classes are refused before any reflection is tried.
        if (!MessageLite.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        MessageLite defaultInstance;
        try {
            // getMethod finds only a public getDefaultInstance, and the null receiver relies on it
            // being static. A missing, inaccessible or throwing method all end as
            // IllegalArgumentException.
            Method method = messageType.getMethod("getDefaultInstance");
            defaultInstance = (MessageLite) method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No default instance for " + messageType.getName(), e);
        }
        return new o.LiteMessageSchema<>(messageType, defaultInstance);
    }
}
