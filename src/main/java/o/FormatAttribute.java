/*
 * equals is not overridden, so two keys with the same name and type are still distinct. The name
 * is used only by toString.
 */
package o;

/** The key of a format attribute, with values of type A. */
public final class FormatAttribute<A> {
    private final String name;
    private final Class<A> type;

    FormatAttribute(String name, Class<A> type) {
        this.name = name;
        this.type = type;
    }

    public Class<A> getType() {
        return type;
    }

    @Override
    public String toString() {
        return name;
    }
}
