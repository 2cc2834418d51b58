/*
 * Walks an item's chain of enclosing items to find whether any of them is a ParentToken.
 */
package o;

/** Declaration tree checks. */
public final class BrazeExternalSyntheticLambda175 {
    private BrazeExternalSyntheticLambda175() {
    }

    /** Whether the declaration is local: declared inside a callable. */
    public static boolean getFullyDrawnReporter(TokenItem item) {
        // Stops at the first ParentToken; an item with no enclosing items gives false.
        for (TokenItem parent : (Iterable<TokenItem>) BrazeExternalSyntheticLambda32.onCreate(item)::iterator) {
            if (parent instanceof ParentToken) return true;
        }
        return false;
    }
}
