/*
 * Builds lazy sequences from source sequences. Each returned sequence is a lambda that creates a
 * fresh Iterator when iterated, so nothing is read until iteration starts, and each iteration
 * starts again from source.iterator(). selectAll and filterAll each cache one looked-ahead item
 * between hasNext and next. mapAll hands its work to FlatteningSequence, and toList is the one
 * eager step, draining a sequence into a list.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Lazy sequence helpers: take while, filter, flat map, and collect to a list. */
public class NoOpHolderBase {
    /** The leading items for which the predicate holds; stops at the first that fails. */
    public static <T> publishBrazePushAction<T> selectAll(publishBrazePushAction<? extends T> source, RequestFuture<? super T, Boolean> predicate) {
        // This lambda is the sequence's iterator() method, so every iteration gets its own state
        // and its own pass over the source.
        return () -> new Iterator<T>() {
            private final Iterator<? extends T> items = source.iterator();
            private T next;
            private int state; // 0 unknown, 1 ready, 2 done

            // Looks ahead at most one item, and only while state is 0. Once state is 2 the source
            // is never read again. Example: for source 1, 2, 5, 3 with predicate x < 4, the
            // sequence yields 1 and 2; then 5 fails, state becomes 2, and 3 is never read.
            private void advance() {
                if (state == 0) {
                    if (items.hasNext()) {
                        T item = items.next();
                        if (predicate.invoke(item)) {
                            next = item;
                            state = 1;
                            return;
                        }
                    }
                    // Reached both when the source is empty and when the item fails; either case
                    // ends the sequence for good.
                    state = 2;
                }
            }

            @Override
            public boolean hasNext() {
                advance();
                return state == 1;
            }

            @Override
            public T next() {
                // hasNext does the look-ahead, so next works even without a prior hasNext call.
                if (!hasNext()) throw new NoSuchElementException();
                // Resetting to 0 makes the following hasNext fetch a fresh item instead of
                // returning this one again.
                state = 0;
                return next;
            }
        };
    }

    /** The items for which the predicate holds. */
    public static <T> publishBrazePushAction<T> filterAll(publishBrazePushAction<? extends T> source, RequestFuture<? super T, Boolean> predicate) {
        return () -> new Iterator<T>() {
            private final Iterator<? extends T> items = source.iterator();
            private T next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Skips failing items until one passes or the source runs out. Unlike selectAll,
                // it keeps going after a failure. Repeated hasNext calls consume nothing, because
                // ready stays true until next is called.
                while (!ready && items.hasNext()) {
                    T item = items.next();
                    if (predicate.invoke(item)) {
                        next = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public T next() {
                if (!hasNext()) throw new NoSuchElementException();
                // Clearing ready lets the next hasNext look ahead again.
                ready = false;
                return next;
            }
        };
    }

    /** The items of the sequences that each item maps to, in order. */
    public static <T, R> publishBrazePushAction<R> mapAll(publishBrazePushAction<? extends T> source, RequestFuture<? super T, ? extends publishBrazePushAction<? extends R>> transform) {
        // The raw cast lets FlatteningSequence accept transform with the inner sequence type. The
        // second function gives it an iterator for each inner sequence produced.
        return new FlatteningSequence<T, publishBrazePushAction<? extends R>, R>(source, (RequestFuture) transform,
            (RequestFuture<publishBrazePushAction<? extends R>, Iterator<R>>) inner -> (Iterator<R>) inner.iterator());
    }

    public static <T> List<T> toList(publishBrazePushAction<? extends T> source) {
        List<T> list = new ArrayList<>();
        for (Iterator<? extends T> it = source.iterator(); it.hasNext();) list.add(it.next());
        // An empty result is the shared immutable Collections.emptyList(), while a non-empty one
        // is a new ArrayList, so callers cannot count on being able to add to the result.
        return list.isEmpty() ? Collections.<T>emptyList() : list;
    }
}
