/*
 * The constants run from the widest form to the narrowest.
 */
package app;

/** The width of a printed text, e.g. "AM" (wide and abbreviated) or "a" (narrow). */
public enum Style {
    WIDE,
    ABBREVIATED,
    SHORT,
    NARROW
}
