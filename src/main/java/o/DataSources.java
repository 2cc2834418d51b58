/*
 * Factory methods for data sources that have already finished.
 */
package o;

import com.facebook.common.internal.Supplier;

/** Ready-made data sources. */
public final class DataSources {
    private DataSources() {
    }

    /** Each source it hands out has failed with the error. */
    public static <T> Supplier<DataSourceHandle<T>> immediateFailure(Throwable error) {
        // Each get makes a new handle that has already failed, so a subscriber hears only of the
        // failure.
        return () -> {
            DataSourceHandle<T> handle = new DataSourceHandle<>();
            handle.setFailure(error);
            return handle;
        };
    }
}
