package o;

/** An element of a date or time with values of type V. */
public interface AbstractElement<V> extends RegisteredElement {
    /** The letter that stands for it in format patterns, 0 if none. */
    char getDelimiter();

    /** Whether it is an element of the time of day. */
    boolean isOptional();

    /** Whether it is an element of the calendar date. */
    boolean isSupported();
}
