/*
 * Implementers write only fetch, and getState is served by it.
 */
package o;

/** Fetches the data of an image load; the answer is a FetchOutcome, or the completion is told later. */
public interface DrawableSource extends PlaybackSource {
    Object fetch(Completion<? super FetchOutcome> completion);

    @Override
    default Object getState(ResultCallback<? super StateResult> callback) {
        // The callback's complete becomes the completion, so a FetchOutcome must be a StateResult.
        // fetch's return is passed back.
        return fetch(callback::complete);
    }

    /** Makes the source for a load's data, or null when this kind of data is not its. */
    interface Creator {
        DrawableSource create(Object data, ContextProvider contextProvider, LoadOptions options);
    }
}
