/*
 * Gives elements name-based identity: equals requires the same runtime class, an equal name and a
 * true result from asBinder. hashCode uses only the name, so equal elements always hash alike.
 * Because the class check runs first, asBinder only ever sees an element of its own class.
 */
package o;

import java.io.Serializable;

/** The base of elements: one is equal to another of its class, name and what {@link #asBinder} adds. */
public abstract class NamedElement<V> implements AbstractElement<V>, Serializable {
    /**
     * Must not be null, since equals and hashCode call methods on it.
     */
    private final String name;

    protected NamedElement(String name) {
        this.name = name;
    }

    @Override
    public final String name() {
        return name;
    }

    @Override
    public char getDelimiter() {
        return '\0';
    }

    /** What else two elements of the same class and name must share to be equal. */
    protected boolean asBinder(AbstractElement<?> element) {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && obj.getClass() == getClass() && name.equals(((NamedElement<?>) obj).name)
                && asBinder((NamedElement<?>) obj);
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
