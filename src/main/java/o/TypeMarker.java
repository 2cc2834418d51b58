/*
 * With no equals override, TypeRef lookups match only the same marker instance; the name is used
 * by toString alone.
 */
package o;

/** A named element of a date whose values, of type V, a {@link TypeRef} holds. */
public final class TypeMarker<V> {
    private final String name;

    public TypeMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
