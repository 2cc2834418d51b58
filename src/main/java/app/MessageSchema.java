package app;

/** What {@link SchemaRegistry} keeps for one message class: the message operations of {@link o.Schema}. */
public interface MessageSchema<T> extends o.Schema<T> {
}
