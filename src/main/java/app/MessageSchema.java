package app;

/** What {@link SchemaRegistry} keeps for one message class: it makes new, empty messages of it. */
public interface MessageSchema<T> {
    T newInstance();
}
