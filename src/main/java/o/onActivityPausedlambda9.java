/*
 * Checks both the declaration and its unwrap() result, so a wrapped ErrorClassType also counts as
 * an error.
 */
package o;

/** Error declaration checks. */
public final class onActivityPausedlambda9 {
    private onActivityPausedlambda9() {
    }

    /** Whether the declaration is the error class or lies in it. */
    public static boolean onPreparePanel(TokenItem item) {
        return item instanceof ErrorClassType || item.unwrap() instanceof ErrorClassType;
    }
}
