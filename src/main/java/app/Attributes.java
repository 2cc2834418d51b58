/*
 * Key has no members; its T alone ties each key to the type of its value.
 */
package app;

/** Attributes that an {@link AttributeMap} holds, each under a typed key. */
public interface Attributes {
    interface Key<T> {
    }
}
