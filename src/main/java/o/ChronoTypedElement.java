/*
 * An element bound to a chronology class and a delimiter character, never optional and always
 * supported. Two elements count as binding only when their chronology classes are the same Class
 * object, and deserialized copies are swapped for the matching registered element.
 */
package o;

import java.io.InvalidObjectException;

public abstract class ChronoTypedElement<V extends Comparable<V>, T extends ChronoType<T>> extends NamedElement<V> implements TypedElement<V, T> {
    private final Class<T> chrono;
    /**
     * Both flags are transient, so a deserialized copy holds default values until readResolve
     * replaces it.
     */
    private final transient char symbol;
    private final transient boolean extended;

    public ChronoTypedElement(String name, Class<T> chrono, char symbol, boolean extended) {
        super(name);
        this.chrono = chrono;
        this.symbol = symbol;
        this.extended = extended;
    }

    @Override
    public char getDelimiter() {
        return this.symbol;
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    protected boolean asBinder(AbstractElement<?> element) {
        // The argument is cast without a check, so passing another element type throws
        // ClassCastException.
        return this.chrono == ((ChronoTypedElement) element).chrono;
    }

    // Resolves a deserialized instance to the element registered under the same name.
    protected Object readResolve() throws InvalidObjectException {
        String name = name();
        for (RegisteredElement registeredElement : ChronoRegistry.isShowing(this.chrono).getRegisteredElements()) {
            if (registeredElement.name().equals(name)) {
                return registeredElement;
            }
        }
        // Reached when no registered element of this chronology has the name.
        throw new InvalidObjectException(name);
    }

    protected Class<T> getChronoType() {
        return this.chrono;
    }
}
