/*
 * Combines suppliers with Fresco's FirstAvailableDataSourceSupplier and wraps its output back into
 * a DataSourceHandle.
 */
package o;

import com.facebook.common.internal.Supplier;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.FirstAvailableDataSourceSupplier;

import java.util.List;

/** Tries requests in turn: each source gives the first that yields an image. */
public final class DataSourceCombiner {
    private DataSourceCombiner() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Supplier<DataSourceHandle<T>> combine(List<Supplier<DataSourceHandle<T>>> suppliers) {
        // The raw cast is needed because a list of suppliers of DataSourceHandle is not a list of
        // suppliers of DataSource.
        Supplier<DataSource<T>> combined = FirstAvailableDataSourceSupplier.create((List) suppliers);
        // Every get builds a fresh combined source and a fresh handle that mirrors it.
        return () -> DataSourceHandle.of(combined.get());
    }
}
