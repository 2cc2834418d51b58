/*
 * An abstract base that stores an element's name once and returns it from both name() and
 * toString(); subclasses may override isStable, which is false here.
 */
package o;

import java.io.Serializable;

/** The base of a wall time's elements: a named, serializable element. */
abstract class getRuntimeAppConfigurationProvider implements Serializable {
    /**
     * Final and serialised with the element.
     */
    private final String name;

    getRuntimeAppConfigurationProvider(String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }

    /** Whether one shared instance stands for the element. */
    protected boolean isStable() {
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
