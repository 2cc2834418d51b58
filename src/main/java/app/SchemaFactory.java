package app;

/** Makes the schema of a message class. */
interface SchemaFactory {
    <T> MessageSchema<T> createSchema(Class<T> messageType);
}
