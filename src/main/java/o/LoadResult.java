/*
 * Wraps another result so that each read of its value also schedules a callback with that value on
 * the given executor.
 */
package o;

import java.util.concurrent.Executor;

/** A result whose value, once read, is also reported to a callback on an executor. */
final class LoadResult implements Result {
    private final Result result;
    private final Executor executor;
    private final LoadEvents.Callback callback;

    LoadResult(Result result, Executor executor, LoadEvents.Callback callback) {
        this.result = result;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public Object get() {
        Object value = result.get();
        // The callback is queued, not awaited, so get returns first; every get queues one more
        // callback, and an exception from the wrapped get means nothing is queued.
        executor.execute(() -> callback.onLoaded(value));
        return value;
    }
}
