/*
 * Reads the key's type through getType and returns it unchanged; no lookup or caching happens.
 */
package o;

/** Turns a {@link ComponentKey} into the class that an action list matches requests against. */
public final class keyFactory {
    private keyFactory() {
    }

    public static <T> Class<T> createKey(ComponentKey<T> key) {
        return key.getType();
    }
}
