/*
 * Wraps a name string and takes equality and the hash from it, so two instances made by of from
 * equal strings are equal though distinct; asString and toString return the string unchanged.
 */
package o;

/** A simple (unqualified) name of a declaration. */
public final class SimpleName {
    private final String name;

    private SimpleName(String name) {
        this.name = name;
    }

    public static SimpleName of(String name) {
        return new SimpleName(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleName && ((SimpleName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
