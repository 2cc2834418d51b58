/*
 * The self-typed T lets with() return the implementing time type, so changes can be chained
 * without casts.
 */
package o;

/** A time whose fields can be read and set, giving a new time of type T. */
public interface FieldValues<T extends FieldValues<T>> {
    Object get(ValueField field);

    /** The largest value the field can take on this time. */
    Object getMaximum(ValueField field);

    T with(ValueField field, int value);
}
