/*
 * Factory that holds one provider per uploader dependency. On each get it asks every provider for
 * a value and builds a new uploader from them.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Provides the uploader. */
final class setAvailableOffline implements Factory<setShowsUserInterface> {
    private final Provider<Context> context;
    private final Provider<getLocusId> registry;
    private final Provider<setHintLaunchesActivity> store;
    private final Provider<setInProgressLabel> workScheduler;
    private final Provider<Executor> executor;
    private final Provider<getExtrasWithoutDuplicateData> guard;

    private setAvailableOffline(Provider<Context> context, Provider<getLocusId> registry,
                                Provider<setHintLaunchesActivity> store, Provider<setInProgressLabel> workScheduler,
                                Provider<Executor> executor, Provider<getExtrasWithoutDuplicateData> guard) {
        this.context = context;
        this.registry = registry;
        this.store = store;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
    }

    /**
     * The only way to make this factory, since its constructor is private.
     */
    static setAvailableOffline onTransact(Provider<Context> context, Provider<getLocusId> registry,
                                          Provider<setHintLaunchesActivity> store,
                                          Provider<setInProgressLabel> workScheduler, Provider<Executor> executor,
                                          Provider<getExtrasWithoutDuplicateData> guard, Provider<TimeSource> clock,
                                          Provider<TimeSource> uptimeClock, Provider<setHintLaunchesActivity> metricsStore) {
        return new setAvailableOffline(context, registry, store, workScheduler, executor, guard);
    }

    /**
     * A new uploader on every call; whether its parts are shared depends on what each provider
     * returns.
     */
    @Override
    public setShowsUserInterface get() {
        return new setShowsUserInterface(context.get(), registry.get(), store.get(), workScheduler.get(),
                executor.get(), guard.get());
    }
}
