/*
 * Builds a lazy sequence over an item's ancestors by following handleBrazeRemoteMessagelambda3
 * until it returns null.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Declaration tree helpers. */
public final class BrazeExternalSyntheticLambda32 {
    private BrazeExternalSyntheticLambda32() {
    }

    /** The declarations that contain the item, innermost first. */
    public static publishBrazePushAction<TokenItem> onCreate(TokenItem item) {
        // Each iteration starts a new iterator from the item, so the chain is walked afresh every
        // time.
        return () -> new Iterator<TokenItem>() {
            // The first element is the item's parent, never the item itself.
            private TokenItem next = item.handleBrazeRemoteMessagelambda3();

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public TokenItem next() {
                if (next == null) throw new NoSuchElementException();
                TokenItem current = next;
                // The next link is fetched before the current one is returned, so the walk always
                // stays one step ahead.
                next = current.handleBrazeRemoteMessagelambda3();
                return current;
            }
        };
    }
}
