/*
 * Each call makes a new, distinct key, so keys that must match have to be created once and shared.
 */
package o;

/** Makes the keys of format attributes. */
public final class FormatAttributes {
    private FormatAttributes() {
    }

    public static <A> FormatAttribute<A> create(String name, Class<A> type) {
        return new FormatAttribute<>(name, type);
    }
}
