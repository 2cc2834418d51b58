package o;

/** A dot-separated fully qualified name, such as kotlin.collections.Map.size. */
public final class QualifiedName implements LookupKey<Object> {
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public QualifiedName child(String segment) {
        return new QualifiedName(name.isEmpty() ? segment : name + '.' + segment);
    }

    /** The last segment. */
    public SimpleName shortName() {
        return SimpleName.of(name.substring(name.lastIndexOf('.') + 1));
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).name.equals(name);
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
