/*
 * Holds NANO_OF_SECOND alone, so a switch over this enum has one case.
 */
package o;

/** A field of a time whose value a {@link FieldValues} gives and sets. */
public enum ValueField {
    NANO_OF_SECOND
}
