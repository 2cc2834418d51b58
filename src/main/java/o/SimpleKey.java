package o;

/** One segment of a qualified key. */
public final class SimpleKey {
    private final String name;

    public SimpleKey(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleKey && ((SimpleKey) other).name.equals(name);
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
