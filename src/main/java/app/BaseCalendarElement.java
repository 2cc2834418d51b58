/*
 * Gives calendar elements equality and hashing by name, and uses the name as toString.
 */
package app;

import java.io.Serializable;

/** A calendar element known by its name; a singleton element equals only itself. */
public abstract class BaseCalendarElement<V> implements CalendarElement<V>, Serializable {
    private final String name;

    protected BaseCalendarElement(String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }

    /** Whether only one instance of the element exists, so that identity is equality. */
    protected abstract boolean isSingleton();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // For a singleton, any other object is unequal even when it has the same name. Otherwise
        // the exact classes must match, so subclasses that share a name stay distinct.
        if (isSingleton() || obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return name.equals(((BaseCalendarElement<?>) obj).name);
    }

    @Override
    public int hashCode() {
        // Hashing by name agrees with equals in every case, since equal objects always share a
        // name.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
