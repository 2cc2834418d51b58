/*
 * A single-method interface, so a lambda can supply the context.
 */
package o;

import android.content.Context;

/** Hands out the context that a load runs in. */
public interface ContextProvider {
    Context getContext();
}
