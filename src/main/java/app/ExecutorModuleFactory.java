/*
 * Each get call delegates to ExecutorModule.provideExecutor, and create returns a new factory
 * typed as a javax.inject Provider.
 */
package app;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Provides ExecutorModule's executor to the wiring outside this package. */
public final class ExecutorModuleFactory implements ProviderFactory<Executor> {
    @Override
    public Executor get() {
        return ExecutorModule.provideExecutor();
    }

    public static Provider<Executor> create() {
        return new ExecutorModuleFactory();
    }
}
