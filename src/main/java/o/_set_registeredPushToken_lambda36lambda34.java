/*
 * createStoryTraversedPendingIntent returns a builder typed by a wildcard bounded by this
 * interface, so callers get a builder for some declaration kind without naming it.
 */
package o;

/** A declaration that can be copied with changes through a copy builder. */
public interface _set_registeredPushToken_lambda36lambda34 {
    read<? extends _set_registeredPushToken_lambda36lambda34> createStoryTraversedPendingIntent();

    /** Builds a changed copy of a declaration of kind D. */
    interface read<D extends _set_registeredPushToken_lambda36lambda34> {
    }
}
