/*
 * Identifies a payload encoding by its name. Equality and hash follow the name, so instances made
 * from the same string are interchangeable. A null name makes equals and hashCode throw.
 */
package app;

/** The encoding of an event's payload bytes, by name (e.g. "json", "proto"). */
public class Encoding {
    private final String name;

    public Encoding(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Encoding && name.equals(((Encoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
