/*
 * Provides an executor that runs submitted tasks one at a time on a single background thread,
 * wrapped in DelegatingExecutor.
 */
package app;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

abstract class ExecutorModule {
    @ProviderMethod
    static Executor provideExecutor() {
        return new DelegatingExecutor(Executors.newSingleThreadExecutor());
    }
}
