package app;

/** Attribute values by key, handed to {@link ReferenceHolder#withReferences}. */
public interface AttributeMap<K, V> {
}
