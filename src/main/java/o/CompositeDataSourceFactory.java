/*
 * Merges image data-source suppliers through Fresco's IncreasingQualityDataSourceSupplier and
 * wraps each source it yields in a DataSourceHandle.
 */
package o;

import com.facebook.common.internal.Supplier;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.IncreasingQualityDataSourceSupplier;

import java.util.List;

/** Loads several requests at once, best first: each source gives the best image that has come so far. */
public final class CompositeDataSourceFactory {
    private CompositeDataSourceFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Supplier<DataSourceHandle<T>> create(List<Supplier<DataSourceHandle<T>>> suppliers, boolean lazy) {
        // lazy is passed through unchanged, and the supplier order sets which request counts as
        // best.
        Supplier<DataSource<T>> combined = IncreasingQualityDataSourceSupplier.create((List) suppliers, lazy);
        // Each get() asks the combined supplier for a new source and wraps it, so two calls give
        // two separate handles.
        return () -> DataSourceHandle.of(combined.get());
    }
}
