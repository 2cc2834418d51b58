/*
 * An abstract Serializable Binding that stores a fixed name and returns it from both name() and
 * toString().
 */
package app;

import java.io.Serializable;

/** The base of date and time elements known by their name. */
abstract class NamedBinding<V> implements Binding<V>, Serializable {
    private final String name;

    NamedBinding(String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
