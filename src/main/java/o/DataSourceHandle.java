/*
 * Extends Fresco's AbstractDataSource, so a result can be pushed in directly or copied over from
 * another source.
 */
package o;

import com.facebook.datasource.AbstractDataSource;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.common.executors.CallerThreadExecutor;

/** The result of a load, given now or later: the image, or the failure. */
public class DataSourceHandle<T> extends AbstractDataSource<T> {
    /**
     * Made public so code outside the class, such as DataSources, can fail a handle; the base
     * method's result is passed back unchanged.
     */
    @Override
    public boolean setFailure(Throwable throwable) {
        return super.setFailure(throwable);
    }

    /** The same results as another data source, as they come. */
    public static <T> DataSourceHandle<T> of(DataSource<T> source) {
        // The handle is returned at once and fills in as the source reports, on whatever thread
        // the source reports on.
        DataSourceHandle<T> handle = new DataSourceHandle<>();
        source.subscribe(new BaseDataSubscriber<T>() {
            @Override
            protected void onNewResultImpl(DataSource<T> dataSource) {
                // isFinished is passed along, so a partial result stays unfinished in the handle.
                handle.setResult(dataSource.getResult(), dataSource.isFinished());
            }

            @Override
            protected void onFailureImpl(DataSource<T> dataSource) {
                handle.setFailure(dataSource.getFailureCause());
            }
        }, CallerThreadExecutor.getInstance());
        return handle;
    }
}
