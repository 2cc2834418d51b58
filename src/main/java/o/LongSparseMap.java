package o;

import androidx.collection.LongSparseArray;

/** Values keyed by long ids, kept in key order. */
public class LongSparseMap<E> extends LongSparseArray<E> {
}
