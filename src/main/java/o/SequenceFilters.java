/*
 * A static, non-instantiable entry point that forwards to NoOpHolderBase.filterAll, widening the
 * source's element type to T.
 */
package o;

/** Filtering of lazy sequences. */
public final class SequenceFilters {
    private SequenceFilters() {
    }

    public static <T> publishBrazePushAction<T> filter(publishBrazePushAction<? extends T> source, RequestFuture<? super T, Boolean> predicate) {
        return NoOpHolderBase.filterAll(source, predicate);
    }
}
