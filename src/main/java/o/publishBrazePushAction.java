/*
 * Only re-declares iterator with the element type T and adds nothing else.
 */
package o;

import java.util.Iterator;

/** A lazily evaluated sequence of values (Kotlin's Sequence under this project's name). */
public interface publishBrazePushAction<T> extends kotlin.sequences.Sequence<T> {
    @Override
    Iterator<T> iterator();
}
