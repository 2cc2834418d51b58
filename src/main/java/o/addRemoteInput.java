/*
 * A dependency-injection factory for EventScheduler. It keeps five Providers and calls them only
 * inside get, so each dependency is resolved when a scheduler is requested, not when the factory
 * is built.
 */
package o;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Provides the event scheduler. */
final class addRemoteInput implements Factory<EventScheduler> {
    private final Provider<Executor> executor;
    private final Provider<getLocusId> registry;
    private final Provider<setInProgressLabel> workScheduler;
    private final Provider<setHintLaunchesActivity> store;
    private final Provider<getExtrasWithoutDuplicateData> guard;

    private addRemoteInput(Provider<Executor> executor, Provider<getLocusId> registry,
                           Provider<setInProgressLabel> workScheduler, Provider<setHintLaunchesActivity> store,
                           Provider<getExtrasWithoutDuplicateData> guard) {
        this.executor = executor;
        this.registry = registry;
        this.workScheduler = workScheduler;
        this.store = store;
        this.guard = guard;
    }

    /**
     * The constructor is private, so instances are made only through this method.
     */
    static addRemoteInput read(Provider<Executor> executor, Provider<getLocusId> registry,
                               Provider<setInProgressLabel> workScheduler, Provider<setHintLaunchesActivity> store,
                               Provider<getExtrasWithoutDuplicateData> guard) {
        return new addRemoteInput(executor, registry, workScheduler, store, guard);
    }

    @Override
    public EventScheduler get() {
        // Each call queries every Provider again and builds a new EventScheduler; whether
        // dependencies are shared depends on those Providers. The arguments go in the order of the
        // EventScheduler constructor's parameters.
        return new EventScheduler(executor.get(), registry.get(), workScheduler.get(), store.get(), guard.get());
    }
}
