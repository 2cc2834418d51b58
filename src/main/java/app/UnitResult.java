/*
 * The private constructor keeps INSTANCE the only UnitResult created here.
 */
package app;

/** The one result of a callback that returns nothing. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
