/*
 * The private constructor leaves INSTANCE as the only value; toString returns kotlin.Unit.
 */
package o;

/** The one value that a function with no result returns. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
