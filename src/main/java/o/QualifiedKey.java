/*
 * Wraps a dotted name string; child appends a segment's asString, and equality and hashing use the
 * string alone.
 */
package o;

/** The qualified name of a package or an annotation class. */
public final class QualifiedKey {
    private final String name;

    public QualifiedKey(String name) {
        this.name = name;
    }

    public QualifiedKey child(EntryKey segment) {
        // An empty name is the root, so "" plus "kotlin" gives "kotlin", not ".kotlin"; "kotlin"
        // plus "jvm" gives "kotlin.jvm".
        return new QualifiedKey(name.isEmpty() ? segment.asString() : name + '.' + segment.asString());
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedKey && ((QualifiedKey) other).name.equals(name);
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
