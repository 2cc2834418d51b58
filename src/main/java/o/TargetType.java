/*
 * Holds the single TypeMarker, named YEAR, by which a parsed date's year is looked up.
 */
package o;

/** Gregorian dates as the parser makes them; their year is {@link #TARGET_ELEMENT}. */
public final class TargetType {
    public static final TypeMarker<Integer> TARGET_ELEMENT = new TypeMarker<>("YEAR");

    private TargetType() {
    }
}
