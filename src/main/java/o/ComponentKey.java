/*
 * Gives the runtime Class of the component type T that a key names.
 */
package o;

/** Names a component type. */
public interface ComponentKey<T> {
    Class<T> getType();
}
