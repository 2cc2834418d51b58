/*
 * Wraps one name string as a key. Two keys are equal exactly when their names are equal, case
 * included, and a key hashes like its name, so keys work in hashed maps.
 */
package o;

/** The name under which a member is indexed, also one segment of a qualified key. */
public final class EntryKey {
    private final String name;

    public EntryKey(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryKey && ((EntryKey) other).name.equals(name);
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
