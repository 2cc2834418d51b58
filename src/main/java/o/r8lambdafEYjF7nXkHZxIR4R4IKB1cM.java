/*
 * Both statics only forward to NullChecks's areEqual and checkValue; the protected constructor
 * lets subclasses and this package create instances.
 */
package o;

/** The runtime checks of NullChecks under the name that some files of this package use. */
public class r8lambdafEYjF7nXkHZxIR4R4IKB1cM extends NullChecks {
    protected r8lambdafEYjF7nXkHZxIR4R4IKB1cM() {
    }

    /** Whether the two values are equal (both null counts as equal). */
    public static boolean getFullyDrawnReporter(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Checks that a value read from an expression is not null. */
    public static <T> T IconCompatParcelizer(T value, String expression) {
        return checkValue(value, expression);
    }
}
